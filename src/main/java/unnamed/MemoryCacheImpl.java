package unnamed;

/** The image memory cache built by SwitchTask2 case 11: a strong part over a weak part. */
public final class MemoryCacheImpl {
    public final StrongCache strongCache;
    public final EntryStore weakEntries;

    public MemoryCacheImpl(StrongCache strongCache, EntryStore weakEntries) {
        this.strongCache = strongCache;
        this.weakEntries = weakEntries;
    }
}
