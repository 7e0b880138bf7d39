/*
 * Packs a 2D float point into a single long, with x's raw float bits in the high 32 bits and y's
 * in the low 32. Each static helper unpacks the halves with intBitsToFloat, works on each
 * component, and repacks them with floatToRawIntBits. The Offset object only wraps the packed long
 * for equality, hashing and text. Equality compares bits, so 0.0f and -0.0f differ, while two NaNs
 * with identical bits are equal.
 */
package unnamed;

public final class Offset {

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long copy(long v, float _x, int mask) {
        long current = v;
        float x = (mask & 0x1) != 0 ? Float.intBitsToFloat((int)(current >> 32)) : 0.0f;
        float y = (mask & 0x2) != 0 ? Float.intBitsToFloat((int)(current & 0xFFFFFFFFL)) : _x;
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final boolean isEqual(long current, long other) {
        // Compares raw bits, not float values.
        return current == other;
    }

    public static final float getDistance(long v) {
        float x = Float.intBitsToFloat((int)(v >> 32));
        float y = Float.intBitsToFloat((int)(v & 0xFFFFFFFFL));
        // For x = 3 and y = 4 this gives 25, and the square root is 5.0.
        float fsquared = x * x + y * y;
        return (float) Math.sqrt(fsquared);
    }

    public static final long minus(long current, long other) {
        // Shifting right by 32 and casting to int takes the high half (x); masking with
        // 0xFFFFFFFFL and casting takes the low half (y).
        float x = Float.intBitsToFloat((int)(current >> 32)) - Float.intBitsToFloat((int)(other >> 32));
        float y = Float.intBitsToFloat((int)(current & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(other & 0xFFFFFFFFL));
        // The low half is masked before the OR; a negative int would otherwise sign-extend and
        // overwrite x's bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long plus(long current, long other) {
        float x = Float.intBitsToFloat((int)(current >> 32)) + Float.intBitsToFloat((int)(other >> 32));
        float y = Float.intBitsToFloat((int)(current & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(other & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long times(long current, float operand) {
        // Each component is scaled by the same factor, so (1, 2) times 3 gives (3, 6).
        float x = Float.intBitsToFloat((int)(current >> 32)) * operand;
        float y = Float.intBitsToFloat((int)(current & 0xFFFFFFFFL)) * operand;
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * The mask clears the sign bit of each half, so the unspecified check matches regardless of
     * either component's sign; any other value prints both components through FloatFormatting.
     */
    public static String describe(long v) {
        // the unspecified offset holds NaN in both components
        if ((v & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
            return Strings.concat("Offset(", FloatFormatting.format(Float.intBitsToFloat((int)(v >> 32))),
                    ", ", FloatFormatting.format(Float.intBitsToFloat((int)(v & 0xFFFFFFFFL))), ")");
        } else {
            return "Offset.Unspecified";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Offset) {
            long v2 = ((Offset)obj).packedValue;
            // Compares the packed bits, which keeps equals consistent with hashCode's
            // Long.hashCode of the same long.
            return this.packedValue == v2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
