package unnamed;

/** The strong part of the image memory cache (SwitchTask2 case 11): its size limit in bytes and the weak part it hands evicted entries to. */
public final class StrongCache {
    public final long maxSize;
    public final EntryStore weakEntries;

    public StrongCache(long maxSize, EntryStore weakEntries) {
        this.maxSize = maxSize;
        this.weakEntries = weakEntries;
    }
}
