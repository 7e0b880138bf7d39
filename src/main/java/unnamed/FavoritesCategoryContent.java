package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The live page's "Favourites" card (CategoryListContent2, row position 1, beside AllCategoryContent
 * and RecentlyWatchedHeader): the count it is handed (the live kind's favourites, typeCounts), the
 * favourite channels on click (plainest form; not told).
 */
public final class FavoritesCategoryContent implements Function3 {
    public final DownloadManager2 focus;
    public final int rowCount;
    public final Function1 onEdge;
    public final int count;
    public final DownloadsNavigator navigator;

    public FavoritesCategoryContent(DownloadManager2 focus, int rowCount, Function1 onEdge, int count, DownloadsNavigator navigator) {
        this.focus = focus;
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
            Modifier modifier = HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier.Companion, focus, "live:favorites", false, composer, 6, 0), 1, rowCount, onEdge);
            Object onClick = composer.rememberedValue();
            if (composer.changedInstance(navigator) || onClick == Composer.Companion.getEmpty()) {
                onClick = new OpenWatchedAction(navigator, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            GuideIcons.ChannelGuideRow(null, "Favourites", count, (Function0) onClick, modifier, null, null, false, null, composer, 262198, 448);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
