/*
 * Completion hook for a media scan that only logs the scanned path and the URI the scanner
 * reports.
 */
package app.account;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("ContentValues", "saveToExternal: done string:" + path + ", uri:" + uri);
    }
}
