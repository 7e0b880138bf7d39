package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The live page's "All channels" card (CategoryListContent2, the first card of the categories, row
 * position 0), drawn as its sibling RecentlyWatchedHeader draws "Recently watched": the channel
 * count, the channel list on click. It is the page's first focus when no jump-back or "On now" row
 * stands above it (plainest form; not told).
 */
public final class AllCategoryContent implements Function3 {
    public final DownloadManager2 focus;
    public final List recent;
    public final List nowItems;
    public final int rowCount;
    public final Function1 onEdge;
    public final int count;
    public final DownloadsNavigator navigator;

    public AllCategoryContent(DownloadManager2 focus, List recent, List nowItems, int rowCount, Function1 onEdge, int count, DownloadsNavigator navigator) {
        this.focus = focus;
        this.recent = recent;
        this.nowItems = nowItems;
        this.rowCount = rowCount;
        this.onEdge = onEdge;
        this.count = count;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean first = recent.isEmpty() && nowItems.isEmpty();
            Modifier modifier = HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier.Companion, focus, "live:all", first, composer, 6, 0), 0, rowCount, onEdge);
            Object onClick = composer.rememberedValue();
            if (composer.changedInstance(navigator) || onClick == Composer.Companion.getEmpty()) {
                onClick = new OpenWatchedAction(navigator, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            GuideIcons.ChannelGuideRow(null, "All channels", count, (Function0) onClick, modifier, null, null, false, null, composer, 262198, 448);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
