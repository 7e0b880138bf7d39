package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
/**
 * The app's string-building helpers: each one is the concatenation the compiler emits for a
 * string template. Other parts add the members their files call here.
 */
public final class Strings {
    /** The app's name (AppText.value) under the screens' names for it: their leftover locals read it. */
    public static final String value = AppText.value;
    public static final String label = AppText.value;
    public static final String defaultText = AppText.value;

    private Strings() {
    }

    /** A replace group opened with a spacer of [height] at its head (ComposeHelpers.spacedGroup; MediaDetailsContent's name). */
    public static void spacedGroup(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer same) {
        ComposeHelpers.spacedGroup(composer, key, modifier, height, same);
    }

    /** prefix + value, as "a" + i compiles. */
    public static String withInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    /** a + b + c (QualityLabels' "label · bitrate"). */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + value (QualityLabels' "Quality n"). */
    public static String concatNumber(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(long value, String prefix, String separator, Object next) {
        return new StringBuilder(prefix).append(value).append(separator).append(next);
    }

    public static void appendTwoFields(StringBuilder builder, String firstLabel, Object first, String secondLabel, Object second) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    public static StringBuilder startBuilder(long value, String prefix, Object middle, String separator) {
        return new StringBuilder(prefix).append(middle).append(separator).append(value);
    }

    public static StringBuilder startLong(long value, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }

    public static void appendLongAndText(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    /** Ends a data class's toString: value then tail. */
    public static String appendLongTail(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** One step of a data class's hashCode for an int field: (result + value) * multiplier. */
    public static int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashCombineInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return builder(a, b, c, d, e);
    }

    public static void appendFields(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendPair(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** A builder holding the five parts in order (JoinCodeContent's description, ended by {@link #finish}). */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A list key: prefix then id ("s" + 12 gives "s12"), so keys of two kinds never meet. */
    public static String tagged(String prefix, long id) {
        return prefix + id;
    }

    /** The bundle keys of several field numbers (Constants.keyFor of each). */
    public static String[] defineKeys(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Constants.keyFor(fields[i]);
        }
        return keys;
    }

    /** ResultMapper's name for {@link #tagged} (channel "c" and film "m" row keys). */
    public static String keyOf(String prefix, long id) {
        return tagged(prefix, id);
    }

    /** The text followed by the suffix (ChannelScreen's locked-channel PIN prompt). */
    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** A count followed by its text (CategoryListContent's hint: 4 and " categories..."). */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapPair(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String indexMessage(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String joinLabeled(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String withSuffix(long value, String suffix) {
        return value + suffix;
    }

    public static String intWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String intBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWith(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinRange(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String joinLong(long value, String suffix, String prefix) {
        return prefix + value + suffix;
    }

    public static String appendLong(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static String joinInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** One step of a data class's hashCode: (hash so far + the field's hash) times the multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** prefix + first + separator + second + suffix, e.g. "[2, 5)". */
    public static String formatPair(Object first, Object second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A state's toString: prefix, value, middle, then the identity hash ("MutableIntState(value=3)@1a2b"). */
    public static String format(int value, int hash, String prefix, String middle) {
        return prefix + value + middle + hash;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String build(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The key-hash step of an emitted layout node: sets the node's composite key hash when it changed. */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ComposerUpdates.set(setter, composer, Integer.valueOf(hash));
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /* The same step and spacer group under the join-code screen's names for them. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /** The PIN card's name for {@link #applyCompositeKeyHash}. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /** A number then its unit (the PIN card's wait: 30 and " seconds" give "30 seconds"). */
    public static String concatUnit(long value, String unit) {
        return value + unit;
    }

    /** Three texts joined (the PIN card's "Too many wrong tries. Try again in " "2 minutes" "."). */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** CatalogueLoadScreen's name for {@link #applyCompositeKeyHash}. */
    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /** A number then its text (CatalogueLoadScreen: 13 and " MB" give "13 MB"). */
    public static String numberThen(long value, String suffix) {
        return value + suffix;
    }

    /** A number between two texts ("about " 45 " seconds last time"). */
    public static String wrapNumber(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding a, b and c, then the number ("about " "1 minute" " " 35). */
    public static StringBuilder builderWithNumber(long value, String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).append(value);
    }

    public static void heightSpacerGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        v(composer, key, modifier, height, same);
    }

    /** The five texts one after another, in a builder the caller goes on appending to. */
    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Opens a replace group with key (the caller closes it) and emits a spacer of width dp: its callers
     * (Surfaces.InfoPanel's title row and back slot) stand in rows.
     */
    public static void spacerOf(Composer composer, int key, Modifier modifier, float width, Composer same) {
        B(composer, key, modifier, width, same);
    }

    /** Opens a replace group with key (the caller closes it) and emits a spacer of height dp. */
    public static void spacerInGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        v(composer, key, modifier, height, same);
    }

    /** The player overlay's name for the step above. */
    public static void spacerGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        v(composer, key, modifier, height, same);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /* GuideScreens.kt's letters (`import unnamed.Strings as w3`): u = the key-hash step, m/h = concatenations,
       B = a width spacer in a replace group (in a row), v = a height one, b = a remembered focus requester. */
    public static void u(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    public static String m(String a, Object b, String c) {
        return concat3(a, b, c);
    }

    /** Modifier.focusGroup() (the settings and details screens' focus groups). */
    public static androidx.compose.ui.Modifier focusGroup(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.FocusableKt.focusGroup(modifier);
    }

    /** Two strings joined (GuideScreens.kt's gz2.b, a string template). */
    public static String b(String a, String b) {
        return a + b;
    }

    public static String h(long value, String suffix) {
        return value + suffix;
    }

    public static void B(Composer composer, int key, Modifier modifier, float width, Composer same) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, Sizing.width(modifier, width));
    }

    public static void v(Composer composer, int key, Modifier modifier, float height, Composer same) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, Sizing.height(modifier, height));
    }

    public static Object b(Composer composer) {
        return rememberActionCallback(composer);
    }

    /** The sign-in screens' name for rememberActionCallback: a remembered focus requester. */
    public static Object rememberFocusHandle(Composer composer) {
        return rememberActionCallback(composer);
    }

    /** A new focus requester, stored in the composer's current slot (remember { FocusRequester() }). */
    public static Object rememberActionCallback(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** (hash + value) * multiplier, for an int field (ThemedLabelParams.hashCode). */
    public static int mixHash(int value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** A TextUnit of value sp, packed (SettingsScreenLambda's Strings.sp). */
    public static long sp(int value) {
        return CoreUtils.sp(value);
    }

    /** kotlin listOf(elements) (PlaylistUi's language codes). */
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** The key-hash step under the name CategoryFilterKt calls it by. */
    public static void updateKey(int hash, Composer composer, Function2 setter, Composer applier) {
        applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /** DebugOverlayState's joins: a + separator + b. */
    public static String joinTwo(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The five parts one after another. */
    public static String joinAll(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The count followed by its label ("2 series"). */
    public static String pluralLabel(int count, String label) {
        return count + label;
    }

    /** prefix + first + separator + second + suffix, left open for more ("memory 256/512 MB, "). */
    public static StringBuilder memoryLine(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /** "<prefix><first><separator><second>", as the category move sheet writes its place ("Number 3 of 7"). */
    public static String joinNumbers(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
