package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The favourites as saved for sync: follow and hidden-category stamps with their tombstones (keys
 * "category:itemId" and "category:key", values unix seconds), the stamped list orders, the devices
 * that saved favourites for the login (by device code), and when it was saved (unix seconds). FavouritesMerge merges them.
 */
public final class FavouriteSnapshot {
    /** The follow categories, as the keys name them. */
    public static final List<String> TYPES = List.of("live", "movie", "series");

    public final Map<String, Long> followStamps;
    public final Map<String, Long> followTombstones;
    public final Map<String, Long> hiddenStamps;
    public final Map<String, Long> hiddenTombstones;
    public final Map<String, StampedOrder> orderStamps;
    public final Map<String, StampedOrder> followOrderStamps;
    public final Map<String, FollowDevice> entries;
    public final long savedAt;

    public FavouriteSnapshot(Map followStamps, Map followTombstones, Map hiddenStamps, Map hiddenTombstones,
            Map orderStamps, Map followOrderStamps, Map entries, long savedAt) {
        this.followStamps = followStamps;
        this.followTombstones = followTombstones;
        this.hiddenStamps = hiddenStamps;
        this.hiddenTombstones = hiddenTombstones;
        this.orderStamps = orderStamps;
        this.followOrderStamps = followOrderStamps;
        this.entries = entries;
        this.savedAt = savedAt;
    }

    /** How many items of one category are followed. */
    public int countOf(String type) {
        String prefix = type + ":";
        int count = 0;
        for (String key : followStamps.keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    /** True when nothing is followed, hidden or ordered. */
    public boolean isEmpty() {
        return followStamps.isEmpty() && hiddenStamps.isEmpty() && orderStamps.isEmpty() && followOrderStamps.isEmpty();
    }
}
