package unnamed;

/**
 * Helpers on the packed two-int values of the toolkit copies (IntSize, IntOffset: first value in
 * the high 32 bits): equality is equality of the longs.
 */
public final class FloatUtil {
    /** A packed IntOffset held as an object (StateHolder2 and ContentLambda4 keep their offset state this way). */
    public long packed;

    private FloatUtil() {
    }

    public FloatUtil(long packed) {
        this.packed = packed;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsOffset(long a, long b) {
        return a == b;
    }

    /** The value is the marker (an unset offset or size). */
    public static boolean isUnset(long value, long unset) {
        return value == unset;
    }

    /** IntSize's text: "width x height". */
    public static String format(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
