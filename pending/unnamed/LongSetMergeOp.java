/*
 * Records a merged group. The first object of the merge result is mapped in the context's group
 * cache to a wrapper around the context's member set, and that wrapper is queued with -1. A null
 * member set makes it a no-op.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class LongSetMergeOp extends SizedWindowBase {
    public static final LongSetMergeOp DEFAULT_INSTANCE = new LongSetMergeOp(0, 1, 1);

    public LongSetMergeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyMerge(BandwidthMeter mergeResult, Frame id, Resolver ctx, ExecutionContext data, Function1 observer) {
        DisposableGroup resolved = (DisposableGroup) mergeResult.getObject(0);
        Set previous = data.members;
        if (previous == null) {
            return;
        }
        SetWrapper resolvedGroup = new SetWrapper(previous);
        KeyedCache cache = data.groups;
        // The cache is created on first use and stored back on the context.
        if (cache == null) {
            long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
            KeyedCache created = new KeyedCache();
            data.groups = created;
            cache = created;
        }
        cache.put(resolved, resolvedGroup);
        data.queue.add(new Value2(resolvedGroup, -1));
    }
}
