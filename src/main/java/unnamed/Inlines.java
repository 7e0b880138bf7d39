package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Steps the channel screens inline: the node's key hash, a group opened with a spacer, string joins. */
public final class Inlines {
    private Inlines() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.updateCompositeKeyHash(hash, composer, setter, applier);
    }

    /** Opens a replace group with key (the caller closes it) and emits a spacer of height dp. */
    public static void startGroupWithVerticalSpace(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Strings.v(composer, key, modifier, height, same);
    }

    /** Opens a replace group with key (the caller closes it) and emits a spacer of width dp. */
    public static void startGroupWithHorizontalSpace(Composer composer, int key, Modifier modifier, float width, Composer same) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, Sizing.width(modifier, width));
    }

    public static String concat(Object value, String suffix) {
        return value + suffix;
    }

    public static String concat3(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat5(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
