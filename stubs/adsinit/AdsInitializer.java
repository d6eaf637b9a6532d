// Stand-in: invented name for Mobile Ads' internal initializer singleton (zzej) as MainActivity inlines it; start-up completes at once, with no network and no fill.
package adsinit;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbph;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingManager settingManager;
    public final Object requestConfiguration = new Object();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) settingManager = new SettingManager();
    }

    public void initializeOnCallingThread(Context context) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
    }

    /** IMobileAdsSettingManager: zzs = add an init listener, zzo = set the adapter loader. */
    public static final class SettingManager {
        public void zzs(InitListener listener) {
        }

        public void zzo(zzbph loader) {
        }
    }
}
