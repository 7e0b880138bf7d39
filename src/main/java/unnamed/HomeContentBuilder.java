/*
 * Fills a LazyVerticalGrid with the home screen's sections in a fixed order: Downloads, Continue
 * watching, Top 10, one Because you watched row per recommended entry, Jump back in, Favourite
 * channels, and Favourite movies and series. Each section adds a text header and then either one
 * grid item holding a whole row, or one item per list element with keys and content types built
 * per index. A section with an empty list adds nothing, and Downloads adds nothing unless
 * profileState is true. Most section content objects also receive the lists of earlier sections.
 */
package unnamed;

import unnamed.WatchedRow;import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

public final class HomeContentBuilder implements Function1 {
    public final Function1 contentBuilder;
    public final List continueWatchingItems;
    public final DownloadsNavigator sessionState;
    public final MutableState rowState;
    public final List topItems;
    public final RowData sectionState;
    public final ItemActionsHolder navigationState;
    public final List recommendedItems;
    public final List jumpBackItems;
    public final CoroutineScope imageLoader;
    public final MediaRepository resources;
    public final State pageState;
    public final List favoriteChannels;
    public final List favoriteItems;
    public final State profileState;
    public final State sectionStateAlt;
    public final DownloadManager2 sectionData;

    /**
     * Arguments are not in field order. The eighth becomes profileState, the ninth sectionStateAlt
     * and the last pageState, and the DownloadManager2 is stored as sectionData.
     */
    public HomeContentBuilder(List list, List list2, List list3, RowData homeSections, List list4, List list5, List list6, State listSource, MutableState listSource2, DownloadManager2 downloadManager2, Function1 function1, DownloadsNavigator downloadsNavigator, MutableState mutableState2, ItemActionsHolder itemHolder, CoroutineScope coroutineScope2, MediaRepository mediaRepository, MutableState listSource3) {
        this.continueWatchingItems = list;
        this.topItems = list2;
        this.recommendedItems = list3;
        this.sectionState = homeSections;
        this.jumpBackItems = list4;
        this.favoriteChannels = list5;
        this.favoriteItems = list6;
        this.profileState = listSource;
        this.sectionStateAlt = listSource2;
        this.sectionData = downloadManager2;
        this.contentBuilder = function1;
        this.sessionState = downloadsNavigator;
        this.rowState = mutableState2;
        this.navigationState = itemHolder;
        this.imageLoader = coroutineScope2;
        this.resources = mediaRepository;
        this.pageState = listSource3;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope LazyVerticalGrid = (LazyGridScope)obj;

        // The Downloads header and row come first and depend only on profileState, not on any list
        // being non-empty.
        if(HomeScreensKt.isTrue(this.profileState)) {
            HomeScreensKt.LabelText(LazyVerticalGrid, "Downloads");
            SpanSelector downloadsSpan = new SpanSelector(((byte)13));
            DownloadsRowContent downloadsContent = new DownloadsRowContent(this.sectionStateAlt, this.sectionData, this.contentBuilder, ((byte)1));
            // Lazy grid keys must be unique among the grid's items, so the fixed keys used here
            // (downloads, top-row, favorite-posters) and the indexed because- keys are all
            // distinct.
            LazyVerticalGrid.item("downloads", downloadsSpan, "downloads", (Function3) new ComposableLambdaImpl(262966029, true, downloadsContent));
        }

        // Every section's ComposableLambdaImpl is created with this same flag.
        boolean tracked = true;
        Function1 contentBuilder = this.contentBuilder;
        DownloadsNavigator sessionState = this.sessionState;
        State profileState = this.profileState;
        DownloadManager2 sectionData = this.sectionData;
        List continueWatchingItems = this.continueWatchingItems;

        // An empty list skips both the header and the items, so no label is left in the grid
        // without content beneath it.
        if(!continueWatchingItems.isEmpty()) {
            HomeScreensKt.LabelText(LazyVerticalGrid, "Continue watching");
            ItemKeyFn continueKey = new ItemKeyFn(((byte)25));
            int continueCount = continueWatchingItems.size();
            IndexedKey continueKeys = new IndexedKey(continueKey, continueWatchingItems, ((byte)15));
            IndexedContentType continueTypes = new IndexedContentType(continueWatchingItems, ((byte)11));
            // continueWatchingItems is passed in two argument positions.
            ContinueWatchingItem continueContent = new ContinueWatchingItem(continueWatchingItems, sectionData, continueWatchingItems, contentBuilder, sessionState, profileState, this.rowState);
            // Continue watching, Jump back in and Favourite channels all use the lambda key
            // -1942245546, each with its own content object.
            LazyVerticalGrid.items(continueCount, continueKeys, null, continueTypes, (Function4) new ComposableLambdaImpl(-1942245546, tracked, continueContent));
        }

        List topItems = this.topItems;
        if(!topItems.isEmpty()) {
            HomeScreensKt.LabelText(LazyVerticalGrid, "Top 10 right now");
            SpanSelector topSpan = new SpanSelector(((byte)14));
            TopRowContent topContent = new TopRowContent(topItems, this.sectionState, sectionData, continueWatchingItems, contentBuilder, this.navigationState, profileState);
            LazyVerticalGrid.item("top-row", topSpan, "top", (Function3) new ComposableLambdaImpl(-522816427, tracked, topContent));
        }

        int i = 0;
        // The recommended list goes through takeFirst with the number of entries in
        // sectionState.sections, so the count of Because you watched rows depends on both.
        Iterator iterator = CollectionUtils.takeFirst(this.recommendedItems, this.sectionState.sections.size()).iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            WatchedRow watched = (WatchedRow)item;
            int next = i + 1;
            // i turns negative only if the counter overflows past Integer.MAX_VALUE. The throw
            // null ends the branch in case the helper returns.
            if(i < 0) {
                Errors2.throwIndexOverflow();
                throw null;
            }

            HomeScreensKt.LabelText(LazyVerticalGrid, "Because you watched " + watched.getTitle());
            // The index keeps each row's key distinct, so the third row is because-2. The header
            // text uses that row's title.
            String rowKey = "because-" + i;
            SpanSelector rowSpan = new SpanSelector(((byte)15));
            // The row index i is handed to the row content along with the shared lists and states.
            BecauseWatchedRow rowContent = new BecauseWatchedRow(watched, this.sectionState, i, sectionData, continueWatchingItems, topItems, contentBuilder, this.navigationState, profileState);
            // These rows share the content type posters with the Favourite movies and series row.
            LazyVerticalGrid.item(rowKey, rowSpan, "posters", (Function3) new ComposableLambdaImpl(1621230671, tracked, rowContent));
            i = next;
        }

        List jumpBackItems = this.jumpBackItems;
        if(!jumpBackItems.isEmpty()) {
            HomeScreensKt.LabelText(LazyVerticalGrid, "Jump back in");
            ItemKeyFn jumpBackKey = new ItemKeyFn(((byte)26));
            int jumpBackCount = jumpBackItems.size();
            IndexedKeyOf jumpBackKeys = new IndexedKeyOf(jumpBackKey, jumpBackItems, ((byte)6));
            ContentTypeOf jumpBackTypes = new ContentTypeOf(jumpBackItems, ((byte)3));
            // Jump back in receives every earlier list plus its own, along with the coroutine
            // scope, navigator, repository and pageState.
            JumpBackItem jumpBackContent = new JumpBackItem(jumpBackItems, sectionData, continueWatchingItems, topItems, this.recommendedItems, jumpBackItems, contentBuilder, this.imageLoader, this.sessionState, this.resources, this.pageState, profileState);
            LazyVerticalGrid.items(jumpBackCount, jumpBackKeys, null, jumpBackTypes, (Function4) new ComposableLambdaImpl(-1942245546, tracked, jumpBackContent));
        }

        List favoriteChannels = this.favoriteChannels;
        if(!favoriteChannels.isEmpty()) {
            HomeScreensKt.LabelText(LazyVerticalGrid, "Favourite channels");
            ItemKeyFn channelKey = new ItemKeyFn(((byte)27));
            int channelCount = favoriteChannels.size();
            IndexedKey channelKeys = new IndexedKey(channelKey, favoriteChannels, ((byte)16));
            IndexedContentType channelTypes = new IndexedContentType(favoriteChannels, ((byte)10));
            // Favourite channels gets the session navigator and pageState but not navigationState.
            FavoritesSection channelContent = new FavoritesSection(favoriteChannels, this.sessionState, sectionData, continueWatchingItems, topItems, this.recommendedItems, jumpBackItems, favoriteChannels, contentBuilder, this.pageState, profileState);
            LazyVerticalGrid.items(channelCount, channelKeys, null, channelTypes, (Function4) new ComposableLambdaImpl(-1942245546, tracked, channelContent));
        }

        List favoriteItems = this.favoriteItems;
        if(!favoriteItems.isEmpty()) {
            HomeScreensKt.LabelText(LazyVerticalGrid, "Favourite movies and series");
            SpanSelector favoriteSpan = new SpanSelector(((byte)16));
            FavoritePostersRow favoriteContent = new FavoritePostersRow(this.sectionState, favoriteItems, sectionData, profileState, continueWatchingItems, topItems, this.recommendedItems, jumpBackItems, favoriteChannels, contentBuilder, this.sessionState, this.navigationState);
            // Unlike the per-element sections, this adds a single item that holds the whole
            // favourites list.
            LazyVerticalGrid.item("favorite-posters", favoriteSpan, "posters", (Function3) new ComposableLambdaImpl(1517503410, tracked, favoriteContent));
        }

        // Returns Unit. The grid is changed only through the item and items calls above.
        return Unit.INSTANCE;
    }
}
