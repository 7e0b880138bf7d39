package unnamed;

/**
 * One programme of a channel's short guide as the provider's get_short_epg answer lists it
 * (ResponseMapper builds them, SortComparator kind 27 orders them by start): start and stop in epoch
 * seconds, the decoded title and description (may be null), and whether it can be watched again.
 */
public final class EpgEntry {
    public final long start;
    public final long stop;
    public final String title;
    public final String description;
    public final boolean hasArchive;

    public EpgEntry(long start, long stop, String title, String description, boolean hasArchive) {
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
        this.hasArchive = hasArchive;
    }
}
