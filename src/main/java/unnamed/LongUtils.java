package unnamed;

/**
 * Helpers on packed values as the toolkit copies call them: a packed Size holds the width's float
 * bits in the high 32 bits and the height's in the low 32 bits.
 */
public final class LongUtils {
    /** A packed Size held as an object (DrawablePainter keeps its intrinsic size in a state this way). */
    public long packed;

    private LongUtils() {
    }

    public LongUtils(long packed) {
        this.packed = packed;
    }

    private static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    private static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** The smaller of the size's width and height (Size.minDimension). */
    public static float toFloatValue(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    /** Whether a size has no area (Size.isEmpty): its width or height is zero or less. */
    public static boolean isEmpty(long size) {
        return width(size) <= 0.0f || height(size) <= 0.0f;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }
}
