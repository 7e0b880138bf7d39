/*
 * Wraps a DiskCache built from the size limit, file system and directory path. clear takes the
 * cache's lock, initializes the cache and removes every entry it lists.
 */
package unnamed;

import okio.Path;
import okio.FileSystem;
public final class CacheController {
    public final FileSystem source;
    public final DiskCache cache;

    public CacheController(long maxSize, FileSystem source, Path fileSystem) {
        this.source = source;
        cache = new DiskCache(maxSize, source, fileSystem);
    }

    public final void clear() {
        DiskCache cache = this.cache;
        synchronized (cache.lock) {
            cache.initialize();
            // The entries are copied into an array first, so removeEntry can change the live map
            // without disturbing this loop.
            DiskEntry[] entries = (DiskEntry[]) cache.entries.values().toArray(new DiskEntry[0]);
            for (DiskEntry entry : entries) {
                cache.removeEntry(entry);
            }
            cache.trimFailed = false;
        }
    }
}
