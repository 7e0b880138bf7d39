/*
 * Holds what is needed to open an item page, and when invoked navigates there through
 * ItemActionsHolder.navigate, returning Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SearchPageAction implements Function0 {
    public final ItemActionsHolder holder;
    public final String query;
    public final MovieItem2 movieItem;
    public final ScheduleState scheduleState;
    public final List entries;
    public final DownloadManager2 downloadManager;
    public final String tagA;
    public final String tagB;

    public SearchPageAction(ItemActionsHolder holder, String query, MovieItem2 movieItem, ScheduleState scheduleState, List entries, DownloadManager2 downloadManager, String tagA, String tagB) {
        this.holder = holder;
        this.query = query;
        this.movieItem = movieItem;
        this.scheduleState = scheduleState;
        this.entries = entries;
        this.downloadManager = downloadManager;
        this.tagA = tagA;
        this.tagB = tagB;
    }

    @Override
    public final Object invoke() {
        // A fresh PageContent is built on every invoke from the captured schedule state, entries,
        // download manager, query, both tags and item, so no PageContent is shared between calls.
        PageContent content = new PageContent(this.scheduleState, this.entries, this.downloadManager, this.query, this.tagA, this.tagB, this.movieItem);
        ItemActionsHolder itemHolder = this.holder;
        String searchQuery = this.query;
        MovieItem2 item = this.movieItem;
        // The three null arguments and the constant 28 are passed unchanged on every call.
        ItemActionsHolder.navigate(itemHolder, searchQuery, item, null, null, null, content, 28);
        return Unit.INSTANCE;
    }
}
