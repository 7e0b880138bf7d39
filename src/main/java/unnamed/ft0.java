package unnamed;

/** Dp comparison as the size copies use it: b(a, b) is Dp equality (Float.compare == 0, so NaN equals NaN). */
public final class ft0 {
    private ft0() {
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
