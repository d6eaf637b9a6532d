package app.credentials;

import android.net.Uri;

/**
 * The fields of a Google ID token credential: the account's email as id, the token itself and
 * the profile the account shares.
 */
public final class IdTokenData {
    public final String id;

    public final String idToken;

    public final String displayName;

    public final String familyName;

    public final String givenName;

    public final Uri profilePictureUri;

    public final String phoneNumber;

    public IdTokenData(String id, String idToken, String displayName, String familyName, String givenName, Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }
}
