package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a header that drew nothing. Kind 2: Surfaces.SectionHeader with a null label,
 * run again with the default modifier, the only kind the code builds.
 */
public final class ButtonAction implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final int changed;
    public final byte kind;

    public ButtonAction(String label, int changed, byte kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.SectionHeader(label, Modifier.Companion, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
