package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.StatusBadge with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class StatusBadgeUpdate implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean selected;

    public StatusBadgeUpdate(int changed, Function0 onClick, Modifier modifier, String label, boolean selected) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.StatusBadge(FlowRunner.updateFlags(changed | 1), onClick, composer, modifier, label, selected);
        return Unit.INSTANCE;
    }
}
