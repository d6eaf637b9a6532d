// Stand-in: Mobile Ads internal flag holder (zzbcv: zza(context) loads flags, zzkN = "initialize on a background thread").
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbcv {
    public static final zzbcm zzkN = new zzbcm(Boolean.FALSE);

    public static void zza(Context context) {
    }
}
