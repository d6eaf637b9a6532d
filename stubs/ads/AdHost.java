// Stand-in: the app's rewarded ad manager; Mobile Ads can't be had here, so loading ends with no fill.
package ads;

import android.app.Activity;
import android.util.Log;

public final class AdHost {
    public final Activity activity;

    public AdHost(Activity activity) {
        this.activity = activity;
    }

    public final void initialize() {
        Log.d("Ads", "Rewarded ad failed to load: no fill");
    }
}
