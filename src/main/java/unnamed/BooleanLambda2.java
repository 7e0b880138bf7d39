package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.TitleBar with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class BooleanLambda2 implements Function2<Composer, Integer, Unit> {
    public final boolean active;
    public final RowData rowData;
    public final Function1 onActive;
    public final int changed;

    public BooleanLambda2(boolean active, RowData rowData, Function1 onActive, int changed) {
        this.active = active;
        this.rowData = rowData;
        this.onActive = onActive;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.TitleBar(active, rowData, onActive, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
