/*
 * Fills a lazy grid in a fixed order. A "Jump back in" label and one item per jump-back entry come
 * first when that list is non-empty, then a label and one keyed item for each now-row section. A
 * "Categories" label follows when either earlier part has entries, then three fixed items keyed
 * "all", "favorites" and "watched", and finally one item per category entry. Each item's body is a
 * ComposableLambdaImpl that wraps a renderer object given the captured lists, navigator, callbacks
 * and indices.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class CategoryListContent2 implements Function1 {
    public final List $jumpBackItems;
    public final List $nowItems;
    public final List $categoryItems;
    public final DownloadManager2 $navController;
    public final Function1 $scope;
    public final CoroutineScope $player;
    public final DownloadsNavigator $nav;
    public final MediaRepository $onSelect;
    public final MutableState $lazyState;
    public final RowData $categoryState;
    public final int $selectedIndex;
    public final int $columnCount;
    public final int $watchedIndex;
    public final List $watchedItems;
    public final MarqueeHub $watchedCount;
    public final MutableState $watchedTotal;

    public CategoryListContent2(List list, List list2, List list3, DownloadManager2 downloadManager2, Function1 callback, CoroutineScope coroutineScope2, DownloadsNavigator downloadsNavigator, MediaRepository xtreamDatabaseQueries, MutableState mutableState2, RowData pagingState, int i, int i2, int i3, List list4, MarqueeHub marqueeHub, MutableState mutableState22) {
        this.$jumpBackItems = list;
        this.$nowItems = list2;
        this.$categoryItems = list3;
        this.$navController = downloadManager2;
        this.$scope = callback;
        this.$player = coroutineScope2;
        this.$nav = downloadsNavigator;
        this.$onSelect = xtreamDatabaseQueries;
        this.$lazyState = mutableState2;
        this.$categoryState = pagingState;
        this.$selectedIndex = i;
        this.$columnCount = i2;
        this.$watchedIndex = i3;
        this.$watchedItems = list4;
        this.$watchedCount = marqueeHub;
        this.$watchedTotal = mutableState22;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        LazyGridScope listScope = (LazyGridScope) obj;
        // getClass serves as a null check: a null grid scope throws NullPointerException before
        // any item is added.
        listScope.getClass();
        List list = this.$jumpBackItems;
        int i = 0;
        DownloadManager2 downloadManager2 = this.$navController;
        if (!list.isEmpty()) {
            HomeScreensKt.LabelText(listScope, "Jump back in");
            CompositionKey compositionKey = new CompositionKey((byte)28);
            // The jump-back list is passed to ChannelRowRenderer in two argument positions, and
            // ItemKeyProvider and ItemTypeProvider read the same list to key and type each entry.
            listScope.items(list.size(), new ItemKeyProvider(compositionKey, list, (byte)3), null, new ItemTypeProvider(list, (byte)0), (Function4) new ComposableLambdaImpl(-1942245546, true, new ChannelRowRenderer(list, downloadManager2, list, this.$scope, this.$player, this.$nav, this.$onSelect, this.$lazyState)));
        }
        for (Object obj2 : this.$nowItems) {
            int i2 = i + 1;
            // i is the zero-based section position handed to NowRowRenderer; the negative check
            // catches int wrap-around after more than Integer.MAX_VALUE sections.
            if (i < 0) {
                Errors2.throwIndexOverflow();
                throw null;
            }
            RowSection nowItem = (RowSection) obj2;
            HomeScreensKt.LabelText(listScope, nowItem.title);
            // Each section is keyed by joining "now-" with its own key and gets content type
            // "now", which sets it apart from the fixed items typed "category".
            String strJoinStrings = IoUtils.joinStrings("now-", nowItem.key);
            listScope.item(strJoinStrings, (Function1) new ContentTypeLambda((byte)17), "now", (Function3) new ComposableLambdaImpl(1045188977, true, new NowRowRenderer(nowItem, this.$categoryState, downloadManager2, i, list, this.$scope, this.$lazyState)));
            i = i2;
        }
        // With both earlier lists empty, no label is written and the grid starts directly at the
        // fixed category items.
        if (!list.isEmpty() || !this.$nowItems.isEmpty()) {
            HomeScreensKt.LabelText(listScope, "Categories");
        }
        // The three fixed items are added whatever the lists contain, and each receives
        // selectedIndex, the callback and the navigator.
        listScope.item("all", null, "category", (Function3) new ComposableLambdaImpl(-677501143, true, new AllCategoryContent(downloadManager2, list, this.$nowItems, this.$selectedIndex, this.$scope, this.$columnCount, this.$nav)));
        listScope.item("favorites", null, "category", (Function3) new ComposableLambdaImpl(-2024314734, true, new FavoritesCategoryContent(downloadManager2, this.$selectedIndex, this.$scope, this.$watchedIndex, this.$nav)));
        listScope.item("watched", null, "category", (Function3) new ComposableLambdaImpl(1519103409, true, new RecentlyWatchedHeader(this.$watchedItems, downloadManager2, this.$selectedIndex, this.$scope, this.$nav)));
        CompositionKey compositionKey2 = new CompositionKey((byte)29);
        List categoryItems = this.$categoryItems;
        // Category entries are keyed and typed through providers over the category list and
        // rendered by SettingsItemContent, which gets the hub, the "live" label, the total state
        // and the constant 3.
        listScope.items(categoryItems.size(), new ItemKeyProvider(compositionKey2, categoryItems, (byte)4), null, new ItemTypeProvider(categoryItems, (byte)1), (Function4) new ComposableLambdaImpl(-1942245546, true, new SettingsItemContent(categoryItems, this.$watchedCount, "live", this.$watchedTotal, downloadManager2, 3, this.$selectedIndex, this.$scope, this.$nav)));
        return Unit.INSTANCE;
    }
}
