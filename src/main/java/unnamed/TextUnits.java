package unnamed;

/** The licence screens' holder name for a TextUnit in sp, packed in a long (CoreUtils.sp). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return CoreUtils.sp(value);
    }
}
