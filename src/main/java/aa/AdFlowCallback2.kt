package aa

import com.google.android.gms.ads.OnUserEarnedRewardListener

/** Kind 14: the reward listener handed to RewardedAd.show, passing the reward on. */
class AdFlowCallback2(private val onReward: (Any?) -> Unit, private val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: Any?) {
        onReward(rewardItem)
    }
}
