// Stand-in: the app's interstitial ad manager; Mobile Ads can't be had here, so loading ends with no fill.
package ads;

import android.app.Activity;
import android.util.Log;

public final class AdController {
    public final Activity activity;

    public AdController(Activity activity) {
        this.activity = activity;
    }

    public final void initialize() {
        Log.d("Ads", "Interstitial ad failed to load: no fill");
    }

    // Nothing ever loads (no fill), so showing finds no ad, as the app's manager logs it.
    public final void show() {
        Log.d("Ads", "The interstitial ad wasn't ready yet.");
    }
}
