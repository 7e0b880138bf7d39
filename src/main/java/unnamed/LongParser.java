package unnamed;

import kotlin.text.StringsKt;

/** The project's holder for string helpers; each member is a one-line call of kotlin.text. */
public final class LongParser {
    private LongParser() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** MediaUtils2's letter: N = contains(text, other, ignoreCase). */
    public static boolean N(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Every occurrence of old replaced by replacement (kotlin replace, case-sensitive). */
    public static String replaceAll(String text, String old, String replacement) {
        return StringsKt.replace(text, old, replacement, false);
    }

    public static Long parseOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
