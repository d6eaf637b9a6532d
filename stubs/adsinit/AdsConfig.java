// Stand-in: invented name for Mobile Ads' flag registry (zzbe.zzc(): INSTANCE.flags.zza(flag) reads a flag); every flag is off.
package adsinit;

import com.google.android.gms.internal.ads.zzbcm;

public class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(zzbcm flag) {
            return flag.value;
        }
    }
}
