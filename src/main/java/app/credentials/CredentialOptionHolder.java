package app.credentials;

/**
 * Holds one CredentialEntry; null is not rejected.
 */
public final class CredentialOptionHolder {
    public final CredentialEntry option;

    public CredentialOptionHolder(CredentialEntry option) {
        this.option = option;
    }
}
