package ib

import x0.AdCallbackImpl

/** The rewarded ad's reward: kind 0 hands it on to the success callback. */
class AdFlowCallback(private val onReward: AdCallbackImpl, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(rewardItem: Any?) {
        onReward.invoke()
    }
}
