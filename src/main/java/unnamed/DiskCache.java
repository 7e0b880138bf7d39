package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import okio.FileSystem;
import okio.Path;

/**
 * The image cache's files under its directory (CacheController's store): an entry per key, its
 * values in the files key.0, key.1, ... (key.N.tmp while one is written), beside the journal files.
 * Only what CacheController calls: the lock, initialize (takes in the entries the directory holds),
 * the entries, removeEntry (deletes an entry's files) and the trimFailed flag.
 */
public final class DiskCache {
    public final Object lock = new Object();
    public final long maxSize;
    public final FileSystem fileSystem;
    public final Path directory;
    /** In access order, least recently used first. */
    public final LinkedHashMap<String, DiskEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    /** Whether the last trim to maxSize failed. */
    public boolean trimFailed;
    private boolean initialized;

    public DiskCache(long maxSize, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    /** Reads the entries the directory holds, once; a missing directory holds none. */
    public void initialize() {
        synchronized (lock) {
            if (initialized) {
                return;
            }
            List<Path> files = fileSystem.listOrNull(directory);
            if (files != null) {
                for (Path file : files) {
                    String name = file.name();
                    int dot = name.indexOf('.');
                    if (dot <= 0 || name.startsWith("journal")) {
                        continue;
                    }
                    String key = name.substring(0, dot);
                    DiskEntry entry = entries.get(key);
                    if (entry == null) {
                        entry = new DiskEntry(key);
                        entries.put(key, entry);
                    }
                    entry.files.add(file);
                }
            }
            initialized = true;
        }
    }

    /** Deletes the entry's files and drops it. */
    public void removeEntry(DiskEntry entry) {
        synchronized (lock) {
            for (Path file : entry.files) {
                try {
                    fileSystem.delete(file, false);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            entries.remove(entry.key);
        }
    }
}
