package unnamed;

import kotlin.text.StringsKt;

/**
 * The app's text helpers under this name, each a call of the kotlin.text function it stands for.
 * Other parts add the members their files call here.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static Iterable asIterable(CharSequence text) {
        return StringsKt.asIterable(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** The first count characters of text (kotlin take). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** ComposeBlockLambda's name for take (the guide's programme title and description limits). */
    public static String u0(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** text padded at the start with '0' to length (the pairing countdown's seconds, kotlin padStart). */
    public static String g0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
