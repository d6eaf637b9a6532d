// Stand-in: Mobile Ads internal flag holder (zzbcv: zza(context) loads flags, zzkN = "initialize on a background thread", zzdM = the screen monitor keeps receivers in its own map, zzkE = it registers with export flags); every flag is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbcv {
    public static final zzbcm zzkN = new zzbcm(Boolean.FALSE);
    public static final zzbcm zzdM = new zzbcm(Boolean.FALSE);
    public static final zzbcm zzkE = new zzbcm(Boolean.FALSE);

    public static void zza(Context context) {
    }
}
