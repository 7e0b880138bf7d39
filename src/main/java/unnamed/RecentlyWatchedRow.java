/*
 * Grid item for the "Recently watched" guide row. When the composer says the body must run, it
 * loads a drawable and builds a modifier from the key with ":watched" added and the row-edge
 * values. It keeps a remembered click action for the navigator and key, and renders
 * ChannelGuideRow with the watched total as the count. Otherwise it skips the group.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class RecentlyWatchedRow implements Function3 {
    public final String $key;
    public final DownloadsNavigator $player;
    public final DownloadManager2 $vm;
    public final int $watchedCount;
    public final Function1 $watchedProgress;
    public final int $watchedStartIndex;
    public final int $watchedTotal;

    public RecentlyWatchedRow(DownloadManager2 downloadManager2, String key, int watchedCount, int watchedStartIndex, Function1 watchedProgress, int watchedTotal, DownloadsNavigator downloadsNavigator) {
        this.$vm = downloadManager2;
        this.$key = key;
        this.$watchedCount = watchedCount;
        this.$watchedStartIndex = watchedStartIndex;
        this.$watchedProgress = watchedProgress;
        this.$watchedTotal = watchedTotal;
        this.$player = downloadsNavigator;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        itemScope.getClass();
        // Only bits 16 and 1 of the flags are kept: flags 16 gives 16 and passes false to
        // shouldExecute, while flags 17 gives 17 and passes true.
        int i = flags & 17;
        if (composer.shouldExecute(i != 16, flags & 1)) {
            Painter painter = PainterResources.painterResource(2131165281, composer, 0);
            String str = this.$key;
            String strConcat = IoUtils.concat(str, ":watched");
            // The row-edge step gets watchedCount minus one (5 becomes 4), the start index and the
            // progress function.
            Modifier modifierWithRowEdge = HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier.Companion, this.$vm, strConcat, false, composer, 6, 4), this.$watchedCount - 1, this.$watchedStartIndex, this.$watchedProgress);
            Integer numValueOf = Integer.valueOf(this.$watchedTotal);
            DownloadsNavigator downloadsNavigator = this.$player;
            // The non-short-circuit | makes both change checks run on every pass; the click action
            // is rebuilt only when either value changed or nothing is remembered yet.
            boolean changed = composer.changedInstance(downloadsNavigator) | composer.changed(str);
            Object object = composer.rememberedValue();
            if (changed || object == ScreenDefaults.Default) {
                object = new EventDispatchAction(downloadsNavigator, str, (byte) 0);
                composer.updateRememberedValue(object);
            }
            GuideIcons.ChannelGuideRow(null, "Recently watched", numValueOf, (Function0) object, modifierWithRowEdge, painter, null, false, null, composer, 262198, 448);
        } else {
            // When the body is not executed, skipToGroupEnd leaves the earlier content of this
            // group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
