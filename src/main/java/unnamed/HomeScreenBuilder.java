/*
 * Fills a lazy list with the rows of a home screen, in a fixed order. The header and search rows
 * always come first. They are followed by the continue, recent, top-ten, one row per "because"
 * entry, recommended and trending rows, each added only when its data is non-empty. Then come four
 * poster sections and, when the library looks empty, an empty-state row. Nullable states are read
 * at invoke time and treated as empty when null, so each call builds the list from their current
 * values.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HomeScreenBuilder implements Function1 {
    public final List topTen;
    public final List becauseRows;
    public final DownloadsNavigator navigator;
    public final Function1 onOpen;
    /**
     * These states are read each time invoke runs, while topTen and becauseRows are plain lists
     * fixed at construction.
     */
    public final State continueItems;
    public final State recentItems;
    public final MutableState selectedState;
    public final State recommendedItems;
    public final BinaryFunction onSelect;
    public final State trendingItems;
    public final State newMovies;
    public final State newSeries;
    public final State favouriteMovies;
    public final State favouriteSeries;
    public final State totalCount;
    public final State emptyState;

    public HomeScreenBuilder(List topTen, List becauseRows, DownloadsNavigator navigator, Function1 onOpen,
            MutableState continueItems, MutableState recentItems, MutableState selectedState,
            MutableState recommendedItems, BinaryFunction onSelect, MutableState trendingItems,
            MutableState newMovies, MutableState newSeries, MutableState favouriteMovies,
            MutableState favouriteSeries, MutableState totalCount, MutableState emptyState) {
        this.topTen = topTen;
        this.becauseRows = becauseRows;
        this.navigator = navigator;
        this.onOpen = onOpen;
        this.continueItems = continueItems;
        this.recentItems = recentItems;
        this.selectedState = selectedState;
        this.recommendedItems = recommendedItems;
        this.onSelect = onSelect;
        this.trendingItems = trendingItems;
        this.newMovies = newMovies;
        this.newSeries = newSeries;
        this.favouriteMovies = favouriteMovies;
        this.favouriteSeries = favouriteSeries;
        this.totalCount = totalCount;
        this.emptyState = emptyState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        DownloadsNavigator navigator;
        // The header is built around the navigator and the search row around onOpen; both are
        // added on every call.
        ContentLambda4 header = new ContentLambda4(navigator = this.navigator, (byte) 6);
        Value3.addItem(scope, null, new ComposableLambdaImpl(1082784184, true, header), 3);
        Function1 onOpen;
        ContentLambda4 search = new ContentLambda4(onOpen = this.onOpen, (byte) 8);
        Value3.addItem(scope, null, new ComposableLambdaImpl(107944353, true, search), 3);
        State continueItems = this.continueItems;
        // This list is used without a null check, unlike the states below, so the state must hold
        // a list.
        if (!((List) continueItems.getValue()).isEmpty()) {
            ContinueLambda row = new ContinueLambda(navigator, continueItems);
            Value3.addItem(scope, null, new ComposableLambdaImpl(403579645, true, row), 3);
        }
        List recent = (List) recentItems.getValue();
        // Null states are replaced by this shared empty list, so the emptiness checks and sections
        // below never see null.
        List empty = DefaultValue.empty;
        if (recent == null) {
            recent = empty;
        }
        if (!recent.isEmpty()) {
            // recent keeps its substituted value and is checked again for the empty-state
            // condition at the end.
            SettingsScreenLambda row = new SettingsScreenLambda(recent, navigator, selectedState);
            Value3.addItem(scope, null, new ComposableLambdaImpl(227411366, true, row), 3);
        }
        List topTen = this.topTen;
        if (!topTen.isEmpty()) {
            Top10Lambda row = new Top10Lambda(topTen, (byte) 1);
            // Only this row and the because rows get string keys; the other rows pass null.
            Value3.addItem(scope, "top10", new ComposableLambdaImpl(396555141, true, row), 2);
        }
        Iterator iterator = this.becauseRows.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index can only go negative after wrapping past Integer.MAX_VALUE rows; that case
            // goes to Errors2 instead of producing a negative key.
            if (index < 0) {
                Errors2.throwIndexOverflow();
                throw null;
            }
            WatchedRow watchedRow = (WatchedRow) next;
            // Keys follow list position, such as "because-0" for the first entry and "because-1"
            // for the second, so reordering the list moves keys between rows.
            String key = Strings.concat("because-", index);
            ContentLambda4 row = new ContentLambda4(watchedRow, (byte) 9);
            Value3.addItem(scope, key, new ComposableLambdaImpl(-111498263, true, row), 2);
            index = nextIndex;
        }
        Collection recommended = (List) this.recommendedItems.getValue();
        if (recommended == null) {
            recommended = empty;
        }
        boolean noRecommended = recommended.isEmpty();
        BinaryFunction onSelect = this.onSelect;
        // onSelect is used only by the recommended and trending rows.
        if (!noRecommended) {
            SettingsScreenLambda row = new SettingsScreenLambda(onOpen, recommended, onSelect, (byte) 4);
            Value3.addItem(scope, null, new ComposableLambdaImpl(565698916, true, row), 3);
        }
        Collection trending = (List) trendingItems.getValue();
        if (trending == null) {
            trending = empty;
        }
        if (!trending.isEmpty()) {
            PlayerOverlayContent row = new PlayerOverlayContent(trending, onSelect, (byte) 6);
            Value3.addItem(scope, null, new ComposableLambdaImpl(734842691, true, row), 3);
        }
        State newMovies = this.newMovies;
        List movies = (List) newMovies.getValue();
        // All four poster sections are handed to posterSection even when their list is empty; each
        // gets a title, its list, a kind string and a ShelfLambda around onOpen.
        ContentScreensKt.posterSection(scope, "New movies", movies == null ? empty : movies, "movie", new ShelfLambda(onOpen, (byte) 5));
        List series = (List) newSeries.getValue();
        ContentScreensKt.posterSection(scope, "New series", series == null ? empty : series, "series", new ShelfLambda(onOpen, (byte) 6));
        List favMovies = (List) favouriteMovies.getValue();
        ContentScreensKt.posterSection(scope, "Favourite movies", favMovies == null ? empty : favMovies, "movie", new ShelfLambda(onOpen, (byte) 3));
        List favSeries = (List) favouriteSeries.getValue();
        ContentScreensKt.posterSection(scope, "Favourite series", favSeries != null ? favSeries : empty, "series", new ShelfLambda(onOpen, (byte) 4));
        Integer total = (Integer) totalCount.getValue();
        // The empty-state row needs a total known to be 0, an empty recent list, and new movies
        // that are null or empty; a null total never shows it. With a total of 0, no recent items
        // and 3 new movies, no row is added.
        if (total != null && total.intValue() == 0 && recent.isEmpty()) {
            // newMovies is read again here instead of reusing the earlier movies value.
            Collection latest = (List) newMovies.getValue();
            if (latest == null || latest.isEmpty()) {
                ContentLambda4 emptyRow = new ContentLambda4(emptyState, (byte) 7);
                Value3.addItem(scope, null, new ComposableLambdaImpl(903986466, true, emptyRow), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
