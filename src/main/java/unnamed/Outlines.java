package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** The home screens' holder for inline steps: the node's key hash, a group opened with a spacer, a remembered focus requester, string joins. */
public final class Outlines {
    private Outlines() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }

    /** Opens a replace group with key (the caller closes it) and emits a spacer of height dp. */
    public static void startSpacerGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Strings.v(composer, key, modifier, height, same);
    }

    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Strings.v(composer, key, modifier, height, same);
    }

    /** A new focus requester, remembered in the composer's current slot. */
    public static Object rememberFocusRequester(Composer composer) {
        return Strings.rememberActionCallback(composer);
    }

    public static String concat3(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
