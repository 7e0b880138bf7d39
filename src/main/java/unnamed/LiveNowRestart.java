package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.LiveNowRow with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class LiveNowRestart implements Function2<Composer, Integer, Unit> {
    public final RowSection section;
    public final long now;
    public final LazyListState listState;
    public final DownloadManager2 focus;
    public final boolean active;
    public final Function1 onOpen;
    public final int changed;

    public LiveNowRestart(RowSection section, long now, LazyListState listState, DownloadManager2 focus, boolean active, Function1 onOpen, int changed) {
        this.section = section;
        this.now = now;
        this.listState = listState;
        this.focus = focus;
        this.active = active;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.LiveNowRow(section, now, listState, focus, active, onOpen, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
