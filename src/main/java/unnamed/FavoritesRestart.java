package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.FavoritesHome with the arguments of the composition that scheduled it. The
 * kind is the tag of the return that stored it (each early return has its own); all kinds run the
 * same function again.
 */
public final class FavoritesRestart implements Function2<Composer, Integer, Unit> {
    public final RowData rowData;
    public final boolean active;
    public final Function1 onActive;
    public final Function1 onOpen;
    public final int changed;
    public final byte kind;

    public FavoritesRestart(RowData rowData, boolean active, Function1 onActive, Function1 onOpen, int changed, byte kind) {
        this.rowData = rowData;
        this.active = active;
        this.onActive = onActive;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.FavoritesHome(rowData, active, onActive, onOpen, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
