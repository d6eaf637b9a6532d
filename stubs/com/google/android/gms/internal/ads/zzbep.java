// Stand-in: Mobile Ads internal start-up switches (zzbep.zza / zzb, read with zze()); both off, so start-up runs on the calling thread.
package com.google.android.gms.internal.ads;

public class zzbep {
    public static final Switch zza = new Switch();
    public static final Switch zzb = new Switch();

    public static final class Switch {
        public Object zze() {
            return Boolean.FALSE;
        }
    }
}
