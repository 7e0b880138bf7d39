package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts HomeScreensKt.GridSection with the arguments of the composition that scheduled it (the recompose scope
 * runs it again).
 */
public final class GridRestart implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final LazyListState listState;
    public final DownloadManager2 focus;
    public final String focusKey;
    public final boolean active;
    public final Function1 onOpen;
    public final ItemActionsHolder holder;
    public final Function1 onFocusChanged;
    public final int changed;
    public final int defaults;

    public GridRestart(List items, LazyListState listState, DownloadManager2 focus, String focusKey, boolean active, Function1 onOpen, ItemActionsHolder holder, Function1 onFocusChanged, int changed, int defaults) {
        this.items = items;
        this.listState = listState;
        this.focus = focus;
        this.focusKey = focusKey;
        this.active = active;
        this.onOpen = onOpen;
        this.holder = holder;
        this.onFocusChanged = onFocusChanged;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.GridSection(items, listState, focus, focusKey, active, onOpen, holder, onFocusChanged, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
