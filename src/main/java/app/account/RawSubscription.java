/*
 * Value holder for one subscription offer. The constructor checks id and stores the four settings
 * unchanged, and getters expose the three integer settings. equals, hashCode and toString cover
 * all five fields. There is no range check, so zero or negative limits are kept as given.
 */
package app.account;

import app.elraria.HashCombiner;
import app.thumbnail.HashUtils;

// What it does: Holds a subscription's id, limits, popularity flag and perks level.
public final class RawSubscription {
    public final String id;
    public final int generationLimit;
    public final boolean isMostPopular;
    public final int fluxGenerationLimit;
    public final int perksLevel;

    public RawSubscription(String id, int generationLimit, boolean isMostPopular, int fluxGenerationLimit, int perksLevel) {
        ob.x_2.Y(id, "id");
        this.id = id;
        this.generationLimit = generationLimit;
        this.isMostPopular = isMostPopular;
        this.fluxGenerationLimit = fluxGenerationLimit;
        this.perksLevel = perksLevel;
    }

    public final int getFluxGenerationLimit() {
        return this.fluxGenerationLimit;
    }

    public final int getGenerationLimit() {
        return this.generationLimit;
    }

    public final int getPerksLevel() {
        return this.perksLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawSubscription)) {
            return false;
        }
        RawSubscription other = (RawSubscription) obj;
        // Compares id and all four settings, so two offers with the same id but a different
        // perksLevel are unequal.
        return ob.x_2.P(this.id, other.id) && this.generationLimit == other.generationLimit && this.isMostPopular == other.isMostPopular && this.fluxGenerationLimit == other.fluxGenerationLimit && this.perksLevel == other.perksLevel;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, combines generationLimit through HashCombiner.combine
        // with 31, adds 1 or 0 for isMostPopular, and multiplies by 31.
        int art = (HashCombiner.combine(this.generationLimit, this.id.hashCode() * 31, 31) + (this.isMostPopular ? 1 : 0)) * 31;
        // fluxGenerationLimit is combined the same way and perksLevel is added last. Every field
        // used here is also compared in equals, so equal objects keep equal hashes.
        return Integer.hashCode(this.perksLevel) + HashCombiner.combine(this.fluxGenerationLimit, art, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawSubscription(id=");
        sb.append(this.id);
        sb.append(", generationLimit=");
        sb.append(this.generationLimit);
        sb.append(", isMostPopular=");
        sb.append(this.isMostPopular);
        sb.append(", fluxGenerationLimit=");
        sb.append(this.fluxGenerationLimit);
        sb.append(", perksLevel=");
        // perksLevel and ')' are appended through HashUtils.finishBuilder.
        return HashUtils.finishBuilder(sb, this.perksLevel, ')');
    }
}
