package app.elraria;

/**
 * The data classes' hashCode step for an int field: the running hash plus the field's hash, times
 * the multiplier (31).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
