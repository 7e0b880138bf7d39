package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PremiumPanelKt.PremiumPanel with the arguments of the composition that scheduled it:
 * handed to the recompose scope by endRestartGroup, it runs the panel again with the same values.
 */
public final class PremiumPanelUpdate implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final String licenseName;

    public PremiumPanelUpdate(int changed, String licenseName) {
        this.changed = changed;
        this.licenseName = licenseName;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PremiumPanelKt.PremiumPanel(licenseName, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
