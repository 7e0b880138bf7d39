/*
 * Draws a sticky list header labelled "Recently watched", whose count is the size of the held
 * list. The row modifier gets item decoration under a fixed focus key and row-edge handling from
 * the spacing and shape. The click handler is kept in the composition and rebuilt only when the
 * navigator instance changes.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.util.List;

public final class RecentlyWatchedHeader implements Function3 {
    public final List list;
    public final DownloadManager2 modifier;
    public final int spacing;
    public final Function1 shape;
    public final DownloadsNavigator state;

    public RecentlyWatchedHeader(List list, DownloadManager2 modifier, int spacing, Function1 shape, DownloadsNavigator state) {
        this.list = list;
        this.modifier = modifier;
        this.spacing = spacing;
        this.shape = shape;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $this$stickyHeader, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // The body runs when changed & 0x11 is not 16, e.g. 0 (nothing known) or 17 (forced);
        // exactly 16 lets the composer skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int size = this.list.size();
            Painter icon = PainterResources.painterResource(2131165281, composer, 0);
            // The row-edge call receives position 2 together with the spacing and shape given to
            // this header.
            Modifier mod$iv = HomeScreensKt.withRowEdge(AppTheme.decorateItem(Modifier.Companion, this.modifier, "live:watched", false, composer, 390, 4), 2, this.spacing, this.shape);
            Integer count = size;
            DownloadsNavigator state = this.state;
            boolean changed$iv = composer.changedInstance(state);
            Object onClick = composer.rememberedValue();
            if (changed$iv || onClick == EmptySlot.Default) {
                // Opens the watched view through the navigator with action code 2.
                onClick = new OpenWatchedAction(state, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            GuideIcons.ChannelGuideRow(null, "Recently watched", count, (Function0) onClick, mod$iv, icon, null, false, null, composer, 262198, 448);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
