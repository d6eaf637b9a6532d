// Stand-in: Mobile Ads' FullScreenContentCallback (the events of an ad shown full screen); nothing calls it here, as no ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
