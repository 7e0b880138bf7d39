package unnamed;

/** The app's own holder of small string-building helpers; parts add the members their files call. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {}

    /** The number followed by the suffix, e.g. (3, " seasons") gives "3 seasons". */
    public static String joinInt(int value, String suffix) {
        return value + suffix;
    }

    /** The number between prefix and suffix. */
    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The three texts one after another. */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
