/*
 * Composable content for one lazy-list item showing a series entry through
 * ContentWriter.writeEntries, with an image URL, subtitle, watched flag and two callbacks. The
 * callbacks are stored with the composer's remember slots, so later recompositions reuse the same
 * objects until their inputs change. When shouldExecute says no, the whole group is skipped.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.runtime.Composer;
public final class ComposeBlock implements Function3 {
    public final CoroutineScope scope;
    public final DownloadsNavigator navi;
    public final long pos;
    public final MediaRepository repo;
    public final XtreamSeriesInfo seriesInfo;
    public final SeriesItem seriesItem;

    public ComposeBlock(XtreamSeriesInfo xtreamSeriesInfo, SeriesItem seriesItem, DownloadsNavigator downloadsNavigator, CoroutineScope coroutineScope2, MediaRepository mediaRepository, long j) {
        this.seriesInfo = xtreamSeriesInfo;
        this.seriesItem = seriesItem;
        this.navi = downloadsNavigator;
        this.scope = coroutineScope2;
        this.repo = mediaRepository;
        this.pos = j;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope listScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        listScope.getClass();
        // 17 masks bits 0 and 16. The test is false only when bit 16 is set and bit 0 is clear,
        // which is the one case where a skip is allowed.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            XtreamSeriesInfo xtreamSeriesInfo = this.seriesInfo;
            SeriesItem seriesItem = this.seriesItem;
            // Image fallback order is the series info backdrop, then posterUrl, then coverUrl. The
            // result is null if all three are null.
            String str = xtreamSeriesInfo != null ? xtreamSeriesInfo.backdropUrl : null;
            if (str == null) {
                str = seriesItem.posterUrl;
                if (str == null) {
                    str = seriesItem.coverUrl;
                }
            }
            String str3 = seriesItem.subtitle;
            boolean z = seriesItem.watched;
            DownloadsNavigator downloadsNavigator = this.navi;
            boolean zChanged = composer.changedInstance(downloadsNavigator);
            Object objRememberedValue = composer.rememberedValue();
            // Recreated only when the navigator changed or nothing is remembered yet. Otherwise
            // the same Function0 is reused across recompositions.
            if (zChanged || objRememberedValue == ScreenDefaults.Default) {
                objRememberedValue = new MenuActionRunner(downloadsNavigator, (byte) 16);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 supplier = (Function0) objRememberedValue;
            // The second callback is rebuilt when the scope, repository, position or series item
            // changes. Using | instead of || runs every check on each pass.
            boolean zChanged2 = composer.changedInstance(this.scope) | composer.changedInstance(this.repo) | composer.changed(this.pos) | composer.changedInstance(seriesItem);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == ScreenDefaults.Default) {
                objRememberedValue2 = new FavouriteLambda(this.scope, this.repo, this.pos, seriesItem, (byte) 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The final 0 passes no changed bits to writeEntries.
            ContentWriter.writeEntries(str, str3, z, supplier, (Function0) objRememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
