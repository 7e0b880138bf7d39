package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Small steps the screens share: a node's key hash, a spacer opening a group, string joining. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Strings.applyCompositeKeyHash(hash, composer, setter, applier);
    }

    /** Opens a replace group with key (the caller closes it) and emits a spacer of height dp. */
    public static void groupSpacer(Composer composer, int key, Modifier modifier, float height, Composer same) {
        Strings.v(composer, key, modifier, height, same);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
