package app.credentials;

/**
 * Holds one Credential; null is not rejected.
 */
public final class CredentialOptionHolder {
    public final androidx.credentials.Credential option;

    public CredentialOptionHolder(androidx.credentials.Credential option) {
        this.option = option;
    }
}
