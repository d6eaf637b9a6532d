package app.credentials;

import android.os.Bundle;

/**
 * A credential of a type the credential library does not model itself, such as a Google ID token
 * credential: its type string and the bundle that carries its fields.
 */
public final class CustomCredential {
    public final String type;

    public final Bundle data;

    public CustomCredential(String type, Bundle data) {
        if (type.length() == 0) {
            throw new IllegalArgumentException("type should not be empty");
        }
        this.type = type;
        this.data = data;
    }
}
