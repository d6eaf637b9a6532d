// Stand-in: Play Billing internal logger (zzm = warning with a throwable).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class zze {
    public static void zzm(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
