package unnamed;

/**
 * Arithmetic on two floats packed in a long (x in the high 32 bits, y in the low), as Compose's
 * Offset keeps them: d(a, b) = a - b (MediaUtils2's pointer position change), b(a, b) = equal.
 */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static long d(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean b(long a, long b) {
        return a == b;
    }
}
