package unnamed;

/** ActivationScreens' holder name for a TextUnit in sp, packed in a long (CoreUtils.sp). */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return CoreUtils.sp(value);
    }
}
