// Stand-in: measurement internal flag holder zzpb (zzb() = the flag's default); measurement is off here.
package com.google.android.gms.internal.measurement;

public class zzpb {
    public static Object zzb() {
        return Boolean.FALSE;
    }
}
