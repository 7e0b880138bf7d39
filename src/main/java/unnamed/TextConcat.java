package unnamed;

/**
 * String joining in the call form the screens use: join(a, b) is a + b.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
