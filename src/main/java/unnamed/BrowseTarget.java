package unnamed;

/**
 * What a browse screen shows (ChannelsSource is one). Nothing is called on it here (plainest form;
 * not told).
 */
public interface BrowseTarget {
}
