package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The category move sheet's (CategoryMoveContent) buttons under their names there: the menu row (Surfaces.ChannelBadge) and its first focus (CommonUi.firstFocus). */
public final class MenuItems {
    private MenuItems() {
    }

    public static void menuButton(String label, Function0 onClick, Modifier modifier, Integer icon, boolean selected, int maxLines,
            Composer composer, int changed, int defaults) {
        Surfaces.ChannelBadge(label, onClick, modifier, icon, selected, maxLines, composer, changed, defaults);
    }

    public static Modifier initialFocus(Modifier modifier, boolean first, Composer composer) {
        return CommonUi.firstFocus(modifier, first, composer);
    }
}
