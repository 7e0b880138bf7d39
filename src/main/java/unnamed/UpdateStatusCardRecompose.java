package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of UpdateStatusCards.UpdateStatusCard where it shows nothing (kind 0: ready
 * while busy, 1: a failure it does not show, 2: any other phase): each runs the card again with
 * the default modifier, so it can appear when the update state changes.
 */
public final class UpdateStatusCardRecompose implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public UpdateStatusCardRecompose(Function0 onClick, int changed, int defaults, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UpdateStatusCards.UpdateStatusCard(Modifier.Companion, onClick, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
