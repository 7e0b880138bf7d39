package unnamed;

/** Dp comparison as the size copies use it: equal(a, b) is Dp equality (Float.compare == 0, so NaN equals NaN). */
public final class DpEquality {
    private DpEquality() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
