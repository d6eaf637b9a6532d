// Stand-in: play-services-base's internal platform-version check as zao uses it (zaa = Android 13 or newer, where registerReceiver takes export flags); not served here.
package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
