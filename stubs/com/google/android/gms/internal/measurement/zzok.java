// Stand-in: measurement internal flag holder zzok (zzb() = the flag's default); measurement is off here.
package com.google.android.gms.internal.measurement;

public class zzok {
    public static Object zzb() {
        return Boolean.FALSE;
    }
}
