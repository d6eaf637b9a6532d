/*
 * Stores a text size as one long that holds both its unit and its float amount. The unit is
 * recovered through the UNITS table and the amount by reinterpreting the low bits. format turns
 * these into "Unspecified", "n.sp" or "n.em".
 */
package text.units;

import unitpacking.DeviceInfo;

/** Unit type in bits 32-39 and the float value's bits in the low 32 bits. */
public final class TextUnit {
    public static final BaseTask[] UNITS;
    public static final long UNSPECIFIED;
    public final long value;

    static {
        // Each unit value is its table index shifted up to bit 32: 0 is unspecified, 1 << 32 is sp
        // and 2 << 32 is em.
        BaseTask[] unitTypes = {new BaseTask(0), new BaseTask(4294967296L), new BaseTask(8589934592L)};
        UNITS = unitTypes;
        long unspecifiedType = 0;
        // UNSPECIFIED combines unit type 0 with a NaN amount.
        UNSPECIFIED = DeviceInfo.packUnit(unspecifiedType, Float.NaN);
    }

    public TextUnit(long value) {
        this.value = value;
    }

    public static boolean valueEquals(long packed, long other) {
        return packed == other;
    }

    public static long getUnitType(long packed) {
        // The mask keeps bits 32 to 39, and the shift turns them into an index from 0 to 255;
        // UNITS only has entries for 0 to 2.
        return UNITS[(int) ((packed & 1095216660480L) >>> 32)].value;
    }

    public static float getValue(long packed) {
        // The low 32 bits are taken as raw float bits, so 1.5f is stored as 0x3FC00000.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static String format(long packed) {
        long unitType = getUnitType(packed);
        if (BaseTask.valueEquals(unitType, 0)) {
            return "Unspecified";
        }
        if (BaseTask.valueEquals(unitType, 4294967296L)) {
            return getValue(packed) + ".sp";
        }
        if (BaseTask.valueEquals(unitType, 8589934592L)) {
            return getValue(packed) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.value == ((TextUnit) obj).value;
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
