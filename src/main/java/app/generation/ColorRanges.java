/*
 * Immutable value holding a min and max int for each of red, green and blue, a long textColor and
 * an int index. Equality and hashing take the fields in declaration order.
 */
package app.generation;

import app.elraria.HashCombiner;
import app.thumbnail.HashUtils;
import app.ui.compose.LongHashing;

public final class ColorRanges {

    public final int minRed;

    public final int maxRed;

    public final int minGreen;

    public final int maxGreen;

    public final int minBlue;

    public final int maxBlue;

    public final long textColor;

    public final int index;

    /**
     * Nothing is checked: a min above its max, or a negative value, is stored as given.
     */
    public ColorRanges(int minRed, int maxRed, int minGreen, int maxGreen, int minBlue, int maxBlue, long textColor, int index) {
        this.minRed = minRed;
        this.maxRed = maxRed;
        this.minGreen = minGreen;
        this.maxGreen = maxGreen;
        this.minBlue = minBlue;
        this.maxBlue = maxBlue;
        this.textColor = textColor;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorRanges)) {
            return false;
        }
        ColorRanges colorRanges = (ColorRanges) obj;
        // Fields are compared in declaration order and the first difference returns false. The
        // ints use !=, while textColor goes through h1.w_2.d instead of a direct long comparison.
        if (this.minRed != colorRanges.minRed) {
            return false;
        }
        if (this.maxRed != colorRanges.maxRed) {
            return false;
        }
        if (this.minGreen != colorRanges.minGreen) {
            return false;
        }
        if (this.maxGreen != colorRanges.maxGreen) {
            return false;
        }
        if (this.minBlue != colorRanges.minBlue) {
            return false;
        }
        if (this.maxBlue != colorRanges.maxBlue) {
            return false;
        }
        if (!h1.w_2.d(this.textColor, colorRanges.textColor)) {
            return false;
        }
        if (this.index != colorRanges.index) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reading from the innermost call outward, the hash starts from minRed's hash times 31.
        // Each HashCombiner.c call is then passed the next field, the running value and 31, in the
        // same order equals uses. LongHashing.r is given textColor the same way, and index's hash
        // is added last with no multiplier.
        return Integer.hashCode(this.index) + LongHashing.r(this.textColor, HashCombiner.c(this.maxBlue, HashCombiner.c(this.minBlue, HashCombiner.c(this.maxGreen, HashCombiner.c(this.minGreen, HashCombiner.c(this.maxRed, Integer.hashCode(this.minRed) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ColorRanges(minRed=");
        builder.append(this.minRed);
        builder.append(", maxRed=");
        builder.append(this.maxRed);
        builder.append(", minGreen=");
        builder.append(this.minGreen);
        builder.append(", maxGreen=");
        builder.append(this.maxGreen);
        builder.append(", minBlue=");
        builder.append(this.minBlue);
        builder.append(", maxBlue=");
        builder.append(this.maxBlue);
        builder.append(", textColor=");
        // No append writes textColor or the ", index=" label; both are handed with the builder to
        // LongHashing.n.
        LongHashing.n(this.textColor, builder, ", index=");
        // HashUtils.k gets the builder, index and the closing parenthesis and supplies the
        // returned string.
        return HashUtils.k(builder, this.index, ')');
    }
}
