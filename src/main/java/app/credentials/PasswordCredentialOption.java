/*
 * Password credential with a fixed type string that keeps the username but not the password, and
 * rejects an empty password once the superclass constructor has run.
 */
package app.credentials;

import android.os.Bundle;

public final class PasswordCredentialOption extends androidx.credentials.Credential {
    public static final int FLAGS = 0;

    public final String username;

    public PasswordCredentialOption(String username, String password, Bundle b) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", b);

        this.username = username;

        boolean isNotEmpty = password.length() > 0;
        if (!isNotEmpty) {
            String requireWithLazyMessage = "password should not be empty";
            throw new IllegalArgumentException(requireWithLazyMessage.toString());
        }
    }
}
