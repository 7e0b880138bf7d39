package unnamed;

/** Packed Offset arithmetic (x in the high 32 bits, y in the low ones, as float bits). */
public final class OffsetMath {
    private OffsetMath() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long times(long offset, float factor) {
        return pack(Float.intBitsToFloat((int) (offset >>> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    /** Offset.copy(x, y) with a defaults mask: bit 1 keeps x and sets y to value, bit 2 keeps y and sets x. */
    public static long copyDefault(long offset, float value, int mask) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return (mask & 1) != 0 ? pack(x, value) : pack(value, y);
    }
}
