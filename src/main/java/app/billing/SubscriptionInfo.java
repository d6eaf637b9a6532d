/*
 * Immutable plan value made of a type string, an ad-pass flag, a subscribed flag and a numeric
 * perks level. equals, hashCode and toString all cover the four fields. The two-argument
 * constructor always marks the plan subscribed and sets the ad-pass flag by comparing the type
 * with weekly through x_2.P.
 */
package app.billing;

import l.AnimationHelper;

import app.settings.x_2;

public final class SubscriptionInfo {

    public final String subType;
    public final boolean hasAdPass;
    public final boolean isSubscribed;
    public final int perksLevel;

    public SubscriptionInfo(int perksLevel, String subType, boolean hasAdPass, boolean isSubscribed) {
        this.subType = subType;
        this.hasAdPass = hasAdPass;
        this.isSubscribed = isSubscribed;
        this.perksLevel = perksLevel;
    }

    public SubscriptionInfo(String subType, int perksLevel) {
        this(perksLevel, subType, !x_2.P(subType, "weekly"), true);
    }

    public final String getSubType() {
        return this.subType;
    }

    public final boolean isSubscribed() {
        return this.isSubscribed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionInfo)) {
            return false;
        }
        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
        return x_2.P(this.subType, subscriptionInfo.subType) && this.hasAdPass == subscriptionInfo.hasAdPass && this.isSubscribed == subscriptionInfo.isSubscribed && this.perksLevel == subscriptionInfo.perksLevel;
    }

    @Override
    public final int hashCode() {
        // Computes ((h(subType)*31 + adPass)*31 + subscribed)*31 + perksLevel, with each boolean
        // counted as 1 or 0. These are the fields equals compares, and a null subType throws here.
        int subTypeHash = this.subType.hashCode() * 31;
        boolean adPass = this.hasAdPass;
        int adPassBit = adPass ? 1 : 0;
        int partial = (subTypeHash + adPassBit) * 31;
        boolean subscribed = this.isSubscribed;
        return Integer.hashCode(this.perksLevel) + ((partial + (subscribed ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        int level = this.perksLevel;
        StringBuilder sb = new StringBuilder("SubscriptionInfo(subType=");
        sb.append(this.subType);
        sb.append(", hasAdPass=");
        sb.append(this.hasAdPass);
        sb.append(", isSubscribed=");
        sb.append(this.isSubscribed);
        sb.append(", perksLevel=");
        return AnimationHelper.l(sb, level, ')');
    }
}
