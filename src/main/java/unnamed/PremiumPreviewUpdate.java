package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: restarts PremiumPanelKt.PremiumPanelPreview with the arguments of the composition that
 * scheduled it (handed to the recompose scope by endRestartGroup).
 */
public final class PremiumPreviewUpdate implements Function2<Composer, Integer, Unit> {
    public final String name;
    public final int changed;
    public final byte kind;

    public PremiumPreviewUpdate(String name, int changed, byte kind) {
        this.name = name;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 4) {
            throw new IllegalStateException("PremiumPreviewUpdate kind " + kind);
        }
        PremiumPanelKt.PremiumPanelPreview(name, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
