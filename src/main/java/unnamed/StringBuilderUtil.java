package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/** The app's own holder of small string-building helpers; parts add the members their files call. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {}

    /**
     * The film details' remembered focus target on its first composition: a new FocusRequester,
     * kept in the composer's current slot (what remember { FocusRequester() } stores).
     */
    public static androidx.compose.ui.focus.FocusRequester newFocusTarget(Composer composer) {
        androidx.compose.ui.focus.FocusRequester requester = new androidx.compose.ui.focus.FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** The number followed by the suffix, e.g. (3, " seasons") gives "3 seasons". */
    public static String joinInt(int value, String suffix) {
        return value + suffix;
    }

    /** The number between prefix and suffix. */
    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The number followed by the suffix (the settings rows' name for joinInt). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The number between prefix and suffix (the settings rows' name for joinInt). */
    public static String withPrefixAndSuffix(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The number between prefix and suffix (the live source's join log). */
    public static String join(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The three texts one after another. */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends each part in order (kotlin's StringBuilder.append(vararg)). */
    public static StringBuilder appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) sb.append(part);
        return sb;
    }

    /* The key-hash step and spacer groups of an emitted node under the names the screens call them by (= Strings). */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.applyCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void withHeightSpacer(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Strings.v(composer, key, modifier, height, same);
    }

    /** ContentLambda4's name for withHeightSpacer. */
    public static void spacerGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        withHeightSpacer(composer, key, modifier, height, same);
    }

    public static void withWidthSpacer(Composer composer, int key, Modifier modifier, float width, Composer same) {
        Strings.B(composer, key, modifier, width, same);
    }

    public static String joinLong(long value, String suffix) {
        return value + suffix;
    }

    /** Five parts joined in order (the toString copies' "a" + b + "c" + d + "e"). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(long value, String suffix) {
        return value + suffix;
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /** e.g. (2, 5, "Season ", " \u00b7 Episode ", "") gives "Season 2 \u00b7 Episode 5". */
    public static String joinSeasonEpisode(int season, int episode, String prefix, String middle, String suffix) {
        return prefix + season + middle + episode + suffix;
    }

    /** MediaUtils2's letters: f(value, suffix) = value + suffix, m(a, b, c) = a + b + c. */
    public static String f(int value, String suffix) {
        return joinInt(value, suffix);
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** e.g. (3, 2, "index: ", ", size: ") gives "index: 3, size: 2". */
    /** One step of a data class's hashCode: (acc + value's hash) * factor. */
    public static int hashStep(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** A data class's toString up to its last value: prefix + first + middle + second + last label. */
    public static StringBuilder buildPrefix(int first, int second, String prefix, String middle, String lastLabel) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(lastLabel);
    }

    public static String joinInts(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** The composite-key-hash setter step under ChannelActionsContent's name (= setHash). */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer applier) {
        setHash(hash, composer, setter, applier);
    }

    /** ReceivingProgress' hash step: (acc + value) * factor, as hashStep. */
    public static int combine(int value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    /** Appends the number and the suffix and gives the text (ReceivingProgress.toString's end). */
    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A data class's hash step for an int field: (accumulated + value) * factor (FlowOverflowState). */
    public static int combineHash(int value, int accumulated, int factor) {
        return (accumulated + Integer.hashCode(value)) * factor;
    }

    /** Opens a replace group under [key] and puts a spacer [height] dp high in it; the caller closes the group (ChannelActionsContent's start line). */
    public static void verticalSpacer(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer applier) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, ModifierFactory.height(modifier, height));
    }
}
