/*
 * Value record for a perk: a description, a minimum level and a useCustom flag, with equality,
 * hashing and text form over all three.
 */
package app.ui4;

import app.settings.Intrinsics;
import app.thumbnail.HashUtils;

public final class Perk {
    public final int minimumPerksLevel;
    public final String perkDescription;
    public final boolean useCustom;

    /**
     * The constructor takes the description first even though the level is declared first, so
     * callers must pass the arguments in this order.
     */
    public Perk(String perkDescription, int minimumPerksLevel, boolean useCustom) {
        this.minimumPerksLevel = minimumPerksLevel;
        this.perkDescription = perkDescription;
        this.useCustom = useCustom;
    }

    public final int getMinimumPerksLevel() {
        return this.minimumPerksLevel;
    }

    public final String getPerkDescription() {
        return this.perkDescription;
    }

    public final boolean isUseCustom() {
        return this.useCustom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Perk)) {
            return false;
        }
        Perk perk = (Perk) obj;
        // The cheap int comparison runs first, and the description is compared only when the
        // levels match.
        if (this.minimumPerksLevel != perk.minimumPerksLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perkDescription, perk.perkDescription)) {
            return false;
        }
        return this.useCustom == perk.useCustom;
    }

    public final int hashCode() {
        // The level's hash times 31 seeds combineHash with the description, and useCustom adds 1
        // or 0 without a further multiply. As a result, two perks that differ only in useCustom
        // hash exactly 1 apart.
        int combineHash = HashUtils.combineHash(this.perkDescription, Integer.hashCode(this.minimumPerksLevel) * 31, 31);
        return combineHash + (this.useCustom ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Perk(minimumPerksLevel=");
        sb.append(this.minimumPerksLevel);
        sb.append(", perkDescription=");
        sb.append(this.perkDescription);
        sb.append(", useCustom=");
        sb.append(this.useCustom);
        sb.append(')');
        return sb.toString();
    }
}
