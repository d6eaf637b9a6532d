/*
 * Closed int range with step 1 built on IntProgression. A range is empty when first exceeds last,
 * and every empty range equals every other one and hashes to -1. EMPTY is built as 1..0.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // The bound checks are skipped only when both ranges are empty. For example, 1..0
            // equals 5..2, while 1..3 and 1..4 differ at last.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntProgression intRange = (IntRange) obj;
                if (this.first != intRange.first) {
                    return false;
                }
                if (this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean contains(int value) {
        // Bounds are compared directly, so an empty range contains no value: nothing can be both
        // at least first and at most last when first exceeds last.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final int hashCode() {
        int i;
        if (isEmpty()) {
            i = -1;
        } else {
            // For 2..5 the hash is 2 * 31 + 5 = 67.
            i = (this.first * 31) + this.last;
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        if (this.first > this.last) {
            return true;
        }
        return false;
    }

    @Override
    public final java.lang.String toString() {
        return this.first + ".." + this.last;
    }
}
