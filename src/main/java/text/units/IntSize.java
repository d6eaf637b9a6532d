/*
 * Keeps a width and height as one long, so sizes compare and hash as a single primitive. The
 * static helpers unpack either half from any packed value, and the instance methods delegate to
 * them.
 */
package text.units;

/** Width and height packed into one long: width in the high 32 bits, height in the low 32 bits. */
public final class IntSize {
    public final long value;

    public IntSize(long value) {
        this.value = value;
    }

    public static boolean valueEquals(long packed, long other) {
        return packed == other;
    }

    public static int getHeight(long packed) {
        // Masking keeps the low 32 bits; for example, 0x0000000A00000014 gives height 20 and,
        // below, width 10.
        return (int) (packed & 4294967295L);
    }

    public static int getWidth(long packed) {
        // The arithmetic shift keeps the sign of a negative width.
        return (int) (packed >> 32);
    }

    public static String format(long packed) {
        return ((int) (packed >> 32)) + " x " + getHeight(packed);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntSize) && this.value == ((IntSize) obj).value;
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
