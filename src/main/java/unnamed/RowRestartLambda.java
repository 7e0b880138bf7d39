package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentScreensKt.PosterRow and ContentScreensKt.CompactPosterRow with the arguments of the composition that scheduled it (the recompose scope
 * runs it again), by kind: 2 PosterRow, 3 CompactPosterRow.
 */
public final class RowRestartLambda implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final int changed;
    public final byte kind;

    public RowRestartLambda(List items, int changed, byte kind) {
        this.items = items;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 2:
                ContentScreensKt.PosterRow(items, composer, FlowRunner.updateFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                ContentScreensKt.CompactPosterRow(items, composer, FlowRunner.updateFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RowRestartLambda kind " + kind + " is not told by its callers");
        }
    }
}
