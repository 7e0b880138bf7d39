package unnamed;

/**
 * String-building steps the first commit's files call (what the compiler emits for string
 * templates). Other parts add their members here.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** prefix + value + suffix. */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding a + b + c + value. */
    public static StringBuilder newBuilder(long value, String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b).append(c).append(value);
        return sb;
    }

    /** Appends each part in order. */
    public static StringBuilder appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
