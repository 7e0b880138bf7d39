package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of UpdateStatusCards.drawLabelIcon: runs it again with the same values. */
public final class LabelIconBlock implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public LabelIconBlock(String label, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UpdateStatusCards.drawLabelIcon(label, selected, onClick, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
