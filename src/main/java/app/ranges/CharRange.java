package app.ranges;

public final class CharRange extends CharProgression {
    static {
        new CharRange();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (obj instanceof CharRange) {
            CharProgression charRange = (CharRange) obj;
            // Any two empty ranges are equal
            if (this.first > this.last && charRange.first > charRange.last) {
                return true;
            }
            return this.first == charRange.first && this.last == charRange.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.first > this.last) {
            i = -1;
        } else {
            i = (this.first * 31) + this.last;
        }
        return i;
    }

    @Override
    public final java.lang.String toString() {
        return "" + this.first + ".." + this.last;
    }

    protected CharRange() {
        super('\u0000', '\u0000');
    }
}
