package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The content of Surfaces.IconButton: the icon drawable with its word (label) beside it, as the icon
 * is a plain placeholder (Widgets.iconWord), in the accent colour when the button is selected and in
 * the surface's content colour otherwise.
 */
public final class IconContent implements Function3<Object, Composer, Integer, kotlin.Unit> {
    public final int icon;
    public final String label;
    public final boolean selected;

    public IconContent(int icon, String label, boolean selected) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public kotlin.Unit invoke(Object rowScope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long tint = selected ? Theme.colors().accent : Theme.colors().onSurface;
            Widgets.iconWord(icon, label, tint, tint, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
