package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts Surfaces.InfoPanel with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class InfoPanelUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final boolean back;
    public final Function3 actions;
    public final int changed;
    public final int defaults;

    public InfoPanelUpdate(String title, String subtitle, boolean back, Function3 actions, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.back = back;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.InfoPanel(title, subtitle, back, actions, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
