package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What CatalogueLoadScreen.partitionChanges did with a list of sync candidates: how many were
 * unchanged, how many were written, the ones with zero or several matching items (left alone),
 * and the written ids keyed by (id, timestamp). CatalogLoadTask calls it MergeResult.
 */
public final class ChangeSummary {
    public final int unchanged;
    public final int written;
    public final List ambiguous;
    public final Map writtenIds;

    public ChangeSummary(int unchanged, int written, List ambiguous, Map writtenIds) {
        this.unchanged = unchanged;
        this.written = written;
        this.ambiguous = ambiguous;
        this.writtenIds = writtenIds;
    }
}
