package unnamed;

import kotlin.text.StringsKt;

/**
 * The app's string helpers, each a call of the kotlin.text function it stands for. Other parts
 * add the members their files call here.
 */
public final class StringPrefixUtil {
    private StringPrefixUtil() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean hasPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The same text whatever the case of its letters (kotlin's equals with ignoreCase). */
    public static boolean sameText(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** True when a Content-Type value names this media type, whatever parameters follow its ';'. */
    public static boolean matchesMediaType(String value, String mediaType) {
        return StringsKt.trim((CharSequence) StringsKt.substringBefore(value, ';', value)).toString().equalsIgnoreCase(mediaType);
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String copyChars(char[] chars, int startIndex, int endIndex) {
        return StringsKt.concatToString(chars, startIndex, endIndex);
    }

    /** The text as a decimal long, or null when it is not one. */
    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
