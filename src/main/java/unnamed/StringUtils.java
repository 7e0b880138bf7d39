package unnamed;

import kotlin.text.StringsKt;

/** The project's holder of string helpers: one-line calls of kotlin.text.StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Ends a toString begun by StringBuilderUtil.buildPrefix: its last value and the closing text. */
    public static String wrap(StringBuilder start, int value, String end) {
        return start.append(value).append(end).toString();
    }

    /** The two strings joined (ContentLambda4's name for IoUtils.joinStrings). */
    public static String joinStrings(String first, String second) {
        return first + second;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The first {@code count} characters of text (count first, as the callers pass it). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
