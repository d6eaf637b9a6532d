package aa

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Kind 14: the reward listener handed to RewardedAd.show, passing the reward on. */
class AdFlowCallback2(private val onReward: (Any?) -> Unit, private val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        onReward(rewardItem)
    }
}
