package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One "On now" row of the live page (CategoryListContent2, the row at [index] of its sections):
 * HomeScreensKt.LiveNowRow of the section at the ticker's time, on the page's list state of that
 * position (RowData.rowStates). The first row is the page's first focus when no jump-back row stands
 * above it (plainest form; not told).
 */
public final class NowRowRenderer implements Function3 {
    public final RowSection section;
    public final RowData rowData;
    public final DownloadManager2 focus;
    public final int index;
    public final List recent;
    public final Function1 onOpen;
    public final MutableState ticker;

    public NowRowRenderer(RowSection section, RowData rowData, DownloadManager2 focus, int index, List recent, Function1 onOpen, MutableState ticker) {
        this.section = section;
        this.rowData = rowData;
        this.focus = focus;
        this.index = index;
        this.recent = recent;
        this.onOpen = onOpen;
        this.ticker = ticker;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            List states = rowData.rowStates;
            LazyListState listState = (LazyListState) states.get(index % states.size());
            Object now = ticker.getValue();
            long seconds = now instanceof Number ? ((Number) now).longValue() : System.currentTimeMillis() / 1000L;
            HomeScreensKt.LiveNowRow(section, seconds, listState, focus, index == 0 && recent.isEmpty(), onOpen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
