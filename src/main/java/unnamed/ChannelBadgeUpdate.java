package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.ChannelBadge with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class ChannelBadgeUpdate implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Integer number;
    public final boolean selected;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public ChannelBadgeUpdate(String label, Function0 onClick, Modifier modifier, Integer number, boolean selected, int maxLines, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.number = number;
        this.selected = selected;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.ChannelBadge(label, onClick, modifier, number, selected, maxLines, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
