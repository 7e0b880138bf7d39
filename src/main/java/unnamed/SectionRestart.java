package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreensKt.ScrollableSection with the arguments of the composition that scheduled it. */
public final class SectionRestart implements Function2<Composer, Integer, Unit> {
    public final String key;
    public final List items;
    public final LazyListState listState;
    public final DownloadManager2 focus;
    public final String focusKey;
    public final long visibility;
    public final boolean active;
    public final Function1 onOpen;
    public final ItemActionsHolder holder;
    public final Function1 onFocusChanged;
    public final int rowIndex;
    public final String badge;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SectionRestart(String key, List items, LazyListState listState, DownloadManager2 focus, String focusKey, long visibility,
            boolean active, Function1 onOpen, ItemActionsHolder holder, Function1 onFocusChanged, int rowIndex, String badge, int changed,
            int changed1, int defaults) {
        this.key = key;
        this.items = items;
        this.listState = listState;
        this.focus = focus;
        this.focusKey = focusKey;
        this.visibility = visibility;
        this.active = active;
        this.onOpen = onOpen;
        this.holder = holder;
        this.onFocusChanged = onFocusChanged;
        this.rowIndex = rowIndex;
        this.badge = badge;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreensKt.ScrollableSection(key, items, listState, focus, focusKey, visibility, active, onOpen, holder, onFocusChanged, rowIndex, badge,
                composer, FlowRunner.updateFlags(changed | 1), FlowRunner.updateFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
