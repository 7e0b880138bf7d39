package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The licence screens' holder name for the string steps the compiler writes for templates, the
 * layout node's key-hash update and spaced groups. Other files' Helpers members are added beside.
 */
public final class Helpers {
    private Helpers() {
    }

    /** a == b, nulls equal (SettingsItemContent's selected category). */
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** modifier.then(element) (SettingsItemContent's selected card). */
    public static androidx.compose.ui.Modifier appendElement(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier element) {
        return modifier.then(element);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** a + b + c + d + e, left open for finishBuilder. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String finishBuilder(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** The node's composite key hash, set through the node setter given. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer unused) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Opens a replace group with key and places a spacer of height dp; the caller closes the group. */
    public static void verticalGap(Composer composer, int key, Modifier modifier, float height, Composer unused) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, Sizing.height(modifier, height));
    }

    /** As verticalGap, with a spacer of width dp. */
    public static void horizontalGap(Composer composer, int key, Modifier modifier, float width, Composer unused) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, Sizing.width(modifier, width));
    }

    /** ItemRowContent's names for CoroutineUtilsKt's materializeModifier and padding with defaults. */
    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return CoroutineUtilsKt.materializeModifier(composer, modifier);
    }

    public static androidx.compose.ui.Modifier padAllSidesWithDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return CoroutineUtilsKt.padding(modifier, start, top, end, bottom, mask);
    }
}
