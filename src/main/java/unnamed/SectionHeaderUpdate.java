package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a section header with the arguments of the composition that scheduled it. Kind 0 is
 * Surfaces.SectionHeader, the only kind the code builds.
 */
public final class SectionHeaderUpdate implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public SectionHeaderUpdate(String label, Modifier modifier, int changed, byte kind) {
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.SectionHeader(label, modifier, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
