/*
 * Tracks one cache key's pair of backing files and hands out read snapshots of that entry. The
 * constructor derives the clean and dirty paths from the key through the cache's file system.
 * newSnapshot later checks the clean paths against the cache journal before it builds a
 * DiskCacheSnapshot, and removes the entry from the cache when any path fails that check.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEditor {
    public final DiskCache cache;
    public final String key;
    public final long[] sizes;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean hasError;
    public boolean committed;
    public Editor currentEditor;
    public int editCount;

    public DiskCacheEditor(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        // For key "k" the paths come out as k.0, k.0.tmp, k.1 and k.1.tmp, because the builder is
        // cut back to "k." after each index and the suffixes never pile up.
        for (int index = 0; index < 2; ++index) {
            builder.append(index);
            this.cleanFiles.add(cache.fileSystem.file(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(cache.fileSystem.file(builder.toString()));
            builder.setLength(length);
        }
    }

    public final DiskCacheSnapshot newSnapshot() {
        // A snapshot is given only when the entry is committed, no editor is open and no error is
        // recorded; any other case returns null.
        if (!this.committed || this.currentEditor != null || this.hasError) {
            return null;
        }
        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        DiskCache cache;
        for (int index = 0; index < size; ++index) {
            DiskFile file = (DiskFile) cleanFiles.get(index);
            cache = this.cache;
            // A single clean file that the journal rejects is enough to remove the whole entry and
            // return null, and a failure during that removal still ends in null.
            if (!cache.journal.isValid(file)) {
                try {
                    // removeEntry does not declare IOException, but may still throw it
                    if (false) {
                        throw new IOException();
                    }
                    cache.removeEntry(this);
                } catch (IOException e) {
                }
                return null;
            }
        }
        // editCount goes up by one for each snapshot handed out.
        ++this.editCount;
        return new DiskCacheSnapshot(this.cache, this);
    }
}
