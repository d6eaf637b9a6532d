// Stand-in: Mobile Ads' OnUserEarnedRewardListener (called when a rewarded ad grants its reward).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object rewardItem);
}
