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

    /** kotlin contains(text, other, ignoreCase). */
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** kotlin split(text, delimiters): every part, empty ones kept. */
    public static java.util.List splitBy(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** kotlin indexOf(text, other, start, ignoreCase) in its defaults form (mask unused: all values are given). */
    public static int indexOf(String text, String other, int start, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, start, ignoreCase);
    }

    /** The three texts joined (PendingRequest's "[" + name + "]("). */
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    /** The first count characters of text (kotlin take; MovieDetailsContent's year). */
    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
