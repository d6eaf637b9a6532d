package ib

import ads.AdHost
import com.google.android.gms.ads.FullScreenContentCallback

/** Kind 1: once the rewarded ad is dismissed it is used up; the manager loads the next one. */
class AdCallbackImpl2(private val adManager: AdHost, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        adManager.rewardedAd = null
        adManager.initialize()
    }
}
