package unnamed;

/** Dp helpers the element copies call on raw dp floats: equality (Dp.equals) and the text form (Dp.toString). */
public final class DpValues {
    private DpValues() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String asString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
