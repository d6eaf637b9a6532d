// Stand-in: Mobile Ads' RewardItem (the reward a rewarded ad grants; nothing here reads it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
