// Stand-in: invented name for Mobile Ads' logger (zzm): logError / logInfo to the "Ads" log tag.
package adslog;

import android.util.Log;

public class AdsLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
