// Stand-in: googleid's reader of the profile picture Uri from a credential bundle (API 33+ typed getParcelable); hands on to androidx.core BundleCompat.
package app.support;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

public final class ParcelableReader {
    private ParcelableReader() {}

    public static Uri readProfileUri(Bundle bundle) {
        return BundleCompat.getParcelable(bundle, "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
