package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.ProgressBar with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class ProgressBarUpdate implements Function2<Composer, Integer, Unit> {
    public final float progress;
    public final float thickness;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;

    public ProgressBarUpdate(float progress, float thickness, int changed, int defaults, Modifier modifier) {
        this.progress = progress;
        this.thickness = thickness;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.ProgressBar(progress, thickness, FlowRunner.updateFlags(changed | 1), defaults, composer, modifier);
        return Unit.INSTANCE;
    }
}
