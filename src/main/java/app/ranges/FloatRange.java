/*
 * Closed float interval whose only constructor fixes both bounds at 0.0. Equality and hashing
 * treat every empty interval alike.
 */
package app.ranges;

public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange() {
        this.start = 0.0f;
        this.endInclusive = 0.0f;
    }

    /**
     * Each getter call boxes the primitive bound into a Float.
     */
    public final java.lang.Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final java.lang.Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // The emptiness test is written as !(start <= endInclusive), so a NaN bound also makes
            // a range empty and equal to every other empty range.
            FloatRange floatRange = (FloatRange) obj;
            // Any two empty ranges are equal
            if (!(this.start <= this.endInclusive) && !(floatRange.start <= floatRange.endInclusive)) {
                return true;
            }
            return this.start == floatRange.start && this.endInclusive == floatRange.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // A NaN bound takes this branch as well, because any comparison with NaN is false, so the
        // hash of -1 stays consistent with equals.
        if (!(this.start <= this.endInclusive)) {
            i = -1;
        } else {
            // For 1.0..2.0 the hash is Float.hashCode(1.0f) * 31 + Float.hashCode(2.0f).
            i = (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
        }
        return i;
    }

    @Override
    public final java.lang.String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
