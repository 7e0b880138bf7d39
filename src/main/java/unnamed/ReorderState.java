package unnamed;

import java.util.List;

/**
 * A channel being moved in a reorderable list: its id, the list's ids in the order shown while it
 * moves, and the ids of the other entries (kept as they were). The channel list names the same values
 * channelId and order.
 */
public final class ReorderState {
    public final long itemId;
    public final List items;
    public final List otherItems;
    public final long channelId;
    public final List<Long> order;

    public ReorderState(long itemId, List items, List otherItems) {
        this.itemId = itemId;
        this.items = items;
        this.otherItems = otherItems;
        this.channelId = itemId;
        this.order = items;
    }
}
