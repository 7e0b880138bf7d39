package unnamed;

/**
 * The static helpers of Compose's Dp value class as the Java copies call them (a Dp is a plain
 * float there). The served type is androidx.compose.ui.unit.Dp; files that import it get that one.
 */
public final class Dp {
    private Dp() {
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String toStringImpl(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    /** Dp equality: the floats compare equal (NaN equals NaN, as Float.compare has it). */
    public static boolean equalsRaw(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return toStringImpl(value);
    }

    public static boolean areEqual(float a, float b) {
        return equalsRaw(a, b);
    }

    public static boolean equal(float a, float b) {
        return equalsRaw(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return equalsRaw(a, b);
    }

    /** Dp.compareTo. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
