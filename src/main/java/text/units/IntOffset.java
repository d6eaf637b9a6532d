package text.units;

/** Two ints packed into one long: x in the high 32 bits, y in the low 32 bits. */
public final class IntOffset {
    public final long value;

    public IntOffset(long value) {
        this.value = value;
    }

    public static boolean valueEquals(long packed, long other) {
        return packed == other;
    }

    public static int getY(long packed) {
        // The mask keeps the low 32 bits and the int cast restores the sign, so y = -1 stored as
        // all ones reads back as -1.
        return (int) (packed & 4294967295L);
    }

    // Component-wise difference of two packed offsets
    public static long minus(long packed, long other) {
        // Each half is subtracted as an int and wraps on overflow. The y result is masked so its
        // sign bits cannot spill into x. Example: (3, 5) minus (1, 7) gives (2, -2).
        return (long) ((int) (packed >> 32) - (int) (other >> 32)) << 32
                | (int) (packed & 4294967295L) - (int) (other & 4294967295L) & 4294967295L;
    }

    // Component-wise sum of two packed offsets
    public static long plus(long packed, long other) {
        return (long) ((int) (packed >> 32) + (int) (other >> 32)) << 32
                | (int) (packed & 4294967295L) + (int) (other & 4294967295L) & 4294967295L;
    }

    public static String format(long packed) {
        return "(" + ((int) (packed >> 32)) + ", " + getY(packed) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntOffset) && this.value == ((IntOffset) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
