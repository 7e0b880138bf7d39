package unnamed;

/**
 * One poster of a mixed row (ItemRowContent): the item and its kind ("movie" or "series"), which
 * ChannelListKt.toSummary reads to describe it.
 */
public final class ChildMetadata {
    public final String type;
    public final MovieItem2 item;

    public ChildMetadata(String type, MovieItem2 item) {
        this.type = type;
        this.item = item;
    }
}
