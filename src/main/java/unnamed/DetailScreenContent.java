/*
 * Builds the lazy list for a series detail screen from state captured at construction. Items are
 * emitted in a fixed order: a header, a details block, then exactly one of a loading placeholder,
 * an empty placeholder, or the season and episode section, followed by the "like" item, an
 * optional "category" row and a trailing spacer. Each item wraps a composable lambda that receives
 * the fields it needs. The three MutableState and State reads that pick the branches happen each
 * time invoke builds the list.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function4;
import java.util.List;
import java.util.Map;

public final class DetailScreenContent implements Function1 {
    public final List categories;
    public final List episodeList;
    public final List episodes;
    public final XtreamSeriesInfo info;
    public final SeriesItem item;
    public final DownloadsNavigator nav;
    public final CoroutineScope navController;
    public final MediaRepository onBack;
    public final long onCategorySelected;
    public final Double onClick;
    public final boolean onEpisodeSelected;
    public final List onPlayClick;
    public final State onToggle;
    public final State seasons;
    public final MutableState selectedTab;
    public final MutableState tags;
    public final MutableState theme;
    public final Integer timeSource;
    public final MutableState tmdbId;
    public final Function1 version;
    public final Map labelsById;
    public final Map labelsByKey;
    public final MarqueeHub zIndex;
    public final State zone;

    /**
     * Arguments are stored by position, not by name. For example, list goes to episodeList, list2
     * to episodes, and readState2 to tags, which is the state invoke inspects for the loading
     * case.
     */
    public DetailScreenContent(List list, List list2, List list3, XtreamSeriesInfo xtreamSeriesInfo, SeriesItem seriesItem, DownloadsNavigator navigator, CoroutineScope coroutineScope, MediaRepository mediaRepository, long j, Double d, boolean z2, List list4, MutableState mutableState, MutableState readState, MutableState mutableState2, MutableState mutableState3, MutableState readState2, Integer num, MutableState mutableState4, Function1 action, Map map, Map map2, MarqueeHub appState, MutableState mutableState5) {
        this.episodeList = list;
        this.episodes = list2;
        this.categories = list3;
        this.info = xtreamSeriesInfo;
        this.item = seriesItem;
        this.nav = navigator;
        this.navController = coroutineScope;
        this.onBack = mediaRepository;
        this.onCategorySelected = j;
        this.onClick = d;
        this.onEpisodeSelected = z2;
        this.onPlayClick = list4;
        this.theme = mutableState;
        this.seasons = readState;
        this.selectedTab = mutableState2;
        this.onToggle = mutableState3;
        this.tags = readState2;
        this.timeSource = num;
        this.tmdbId = mutableState4;
        this.version = action;
        this.labelsById = map;
        this.labelsByKey = map2;
        this.zIndex = appState;
        this.zone = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyHorizontalScroller = (LazyListScope) obj;
        // getClass throws NullPointerException when no scope is passed.
        lazyHorizontalScroller.getClass();
        // Emission order is list order, so the header item is always first.
        Value3.emit(lazyHorizontalScroller, null, new ComposableLambdaImpl(-742902617, true, new ComposeBlock(this.info, this.item, this.nav, this.navController, this.onBack, this.onCategorySelected)), 3);
        Value3.emit(lazyHorizontalScroller, null, new ComposableLambdaImpl(877246288, true, new MediaDetailsContent(this.item, this.info, this.episodes, this.onClick, this.onEpisodeSelected, this.episodeList, this.nav, this.onPlayClick, this.theme, this.seasons, this.selectedTab, this.onToggle, this.tags)), 3);
        // Exactly one of three outcomes follows: LOADING_PLACEHOLDER while tags holds a
        // ResultPending, EMPTY_PLACEHOLDER when episodeList is empty, otherwise the season and
        // episode items.
        if (((ResultState) this.tags.getValue()) instanceof ResultPending) {
            Value3.emit(lazyHorizontalScroller, null, CurveMath.LOADING_PLACEHOLDER, 3);
        } else if (this.episodeList.isEmpty()) {
            Value3.emit(lazyHorizontalScroller, null, CurveMath.EMPTY_PLACEHOLDER, 3);
        } else {
            List seasons = this.episodes;
            // The season selector is added only when there are at least two entries. For example,
            // a one-entry episodes list goes straight to the episode list.
            if (seasons.size() > 1) {
                Value3.emit(lazyHorizontalScroller, null, new ComposableLambdaImpl(1285988747, true, new SettingsScreenLambda(this.episodes, this.timeSource, this.tmdbId, (byte) 2)), 3);
            }
            Value3.emit(lazyHorizontalScroller, null, new ComposableLambdaImpl(-1852661050, true, new SettingsSections(this.episodes, this.timeSource, this.onPlayClick, this.version, (byte) 3)), 3);
            DbQueryMapper mapper = new DbQueryMapper((byte) 15);
            List rows = this.categories;
            // The item count is fixed here from categories for this build of the list. The spec,
            // key and row factories all read the same rows list, so keys and rows line up by
            // index.
            int size = rows.size();
            ItemSpecFactory specFactory = new ItemSpecFactory(mapper, rows, (byte) 29);
            ItemKeyFunction keyFunction = new ItemKeyFunction(rows, (byte) 22);
            EpisodeRowFactory rowFactory = new EpisodeRowFactory(rows, this.labelsById, this.labelsByKey, this.episodeList, this.nav, this.onPlayClick, this.version, this.zIndex, (byte) 1);
            lazyHorizontalScroller.items(size, specFactory, keyFunction, (Function4) new ComposableLambdaImpl(802480018, true, rowFactory));
        }
        // The "like" and "category" items carry string keys, unlike the items above, which pass
        // null.
        Value3.emit(lazyHorizontalScroller, "like", new ComposableLambdaImpl(1956788335, true, new LikeAction(this.onCategorySelected, this.theme, (byte) 1)), 2);
        // The category row appears only when zone currently holds a non-empty list; the value is
        // cast to List without a check.
        if (!((List) this.zone.getValue()).isEmpty()) {
            Value3.emit(lazyHorizontalScroller, "category", new ComposableLambdaImpl(-2033060436, true, new CategoryRow(this.zone, this.nav)), 2);
        }
        // The spacer is emitted last, after any optional rows.
        Value3.emit(lazyHorizontalScroller, null, CurveMath.TRAILING_SPACER, 3);
        return Unit.INSTANCE;
    }
}
