/*
 * Public-key credential with a fixed type string that accepts only a non-empty string parsing as a
 * JSON object; the string itself is not stored.
 */
package app.credentials;

import android.os.Bundle;

import companions.CompanionHelper;

import org.json.JSONObject;

public final class PublicKeyCredentialOption extends androidx.credentials.Credential {
    public static final CompanionHelper DEFAULT_VERSION = new CompanionHelper(11, 0);

    public PublicKeyCredentialOption(String responseJson, Bundle b) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", b);
        boolean isJsonValid = false;
        // An empty string skips parsing and any parse exception is swallowed, so both cases reach
        // the same IllegalArgumentException below.
        boolean isEmpty = responseJson.length() == 0;
        if (!isEmpty)
            try {
                new JSONObject(responseJson);
                isJsonValid = true;
            } catch (Exception ignored) {
                // invalid JSON leaves isJsonValid false
            }

        if (!isJsonValid) {
            String requireWithLazyMessage =
                    "authenticationResponseJson must not be empty, and must be a valid JSON";
            throw new IllegalArgumentException(requireWithLazyMessage.toString());
        }
    }
}
