package app.credentials.exceptions;

/**
 * Getting a credential failed; type tells why (for example no credential is available).
 */
public class CredentialRetrievalException extends Exception {
    public final String type;

    public CredentialRetrievalException(String type, String message) {
        super(message);
        this.type = type;
    }
}
