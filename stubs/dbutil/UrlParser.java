// Stand-in: invented name for Firebase Realtime Database Utilities.parseUrl.
package dbutil;

import android.net.Uri;

import database.DatabaseSetupException;

public final class UrlParser {
    public static ParsedUrl parseUrl(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new DatabaseSetupException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        // The key keeps only the scheme and host, unlike Firebase, whose RepoInfo also keeps the
        // port.
        return new ParsedUrl(uri.getScheme() + "://" + uri.getHost(), path);
    }
}
