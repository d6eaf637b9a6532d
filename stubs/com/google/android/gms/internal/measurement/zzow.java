// Stand-in: measurement internal flag holder zzow (zzb(), zzc() = the flags' defaults); measurement is off here.
package com.google.android.gms.internal.measurement;

public class zzow {
    public static Object zzb() {
        return Boolean.FALSE;
    }

    public static Object zzc() {
        return Boolean.FALSE;
    }
}
