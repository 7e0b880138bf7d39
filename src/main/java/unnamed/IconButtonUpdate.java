package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.IconButton with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class IconButtonUpdate implements Function2<Composer, Integer, Unit> {
    public final int icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public IconButtonUpdate(int icon, String label, Function0 onClick, Modifier modifier, boolean selected, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.IconButton(icon, label, onClick, modifier, selected, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
