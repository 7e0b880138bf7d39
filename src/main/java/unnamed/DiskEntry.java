package unnamed;

import java.util.ArrayList;
import java.util.List;
import okio.Path;

/** One key of a DiskCache: the files that hold its values (key.0, key.1, ... and their .tmp while written). */
public final class DiskEntry {
    public final String key;
    public final List<Path> files = new ArrayList<>();

    public DiskEntry(String key) {
        this.key = key;
    }
}
