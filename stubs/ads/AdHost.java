// Stand-in: the app's rewarded ad manager; Mobile Ads can't be had here, so loading ends with no fill.
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdHost {
    public final Activity activity;
    /** The loaded rewarded ad; it stays null (no fill). */
    public RewardedAd rewardedAd;

    public AdHost(Activity activity) {
        this.activity = activity;
    }

    public final void initialize() {
        Log.d("Ads", "Rewarded ad failed to load: no fill");
    }
}
