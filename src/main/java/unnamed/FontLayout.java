package unnamed;

/** The sign-in screen's name for the text-unit helpers of CoreUtils (packed sp and em values). */
public final class FontLayout {
    private FontLayout() {
    }

    public static long sp(int value) {
        return CoreUtils.sp((float) value);
    }

    public static long em(double value) {
        return CoreUtils.em(value);
    }
}
