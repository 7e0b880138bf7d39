package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentScreensKt.ContinueWatchingCard with the arguments of the composition that scheduled it (the recompose scope
 * runs it again), by kind: 7 ContinueWatchingCard.
 */
public final class CardRestartLambda implements Function2<Composer, Integer, Unit> {
    public final HistoryEntry item;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;
    public final byte kind;

    public CardRestartLambda(HistoryEntry item, Function0 onClick, Function0 onLongClick, int changed, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 7:
                ContentScreensKt.ContinueWatchingCard(item, onClick, onLongClick, composer, FlowRunner.updateFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CardRestartLambda kind " + kind + " is not told by its callers");
        }
    }
}
