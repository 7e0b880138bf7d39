package unnamed;

import java.util.List;

/**
 * One "On now" row of the home screen (HomeScreensKt's live rows, LiveNowRow): its key (a category
 * id, or "favorites"), its title, the channel list it opens (a ChannelKey), the channels shown and
 * its place among the sections.
 */
public final class RowSection {
    public final String key;
    public final String title;
    public final ChannelKey link;
    public final List items;
    public final int index;
    /** The items under the name the first commit's LazyListContent reads them (ListData.entries). */
    public final List entries;

    public RowSection(String key, String title, ChannelKey link, List items, int index) {
        this.key = key;
        this.title = title;
        this.link = link;
        this.items = items;
        this.index = index;
        this.entries = items;
    }
}
