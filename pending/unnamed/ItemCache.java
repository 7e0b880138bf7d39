/*
 * Base for item caches whose constructor byte picks what cache holds. fetchItems memoizes measured
 * items per index: each index's measurables are composed once into the MeasureContext, then
 * measured once into cache.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public abstract class ItemCache {
    public final Object cache;

    /**
     * kind 1 stores a bare Object; any other value stores an IntKeyedMap, which fetchItems
     * requires because it casts cache to that type.
     */
    public ItemCache(byte kind) {
        switch (kind) {
            case 1:
                this.cache = new Object();
                return;
            default:
                this.cache = new IntKeyedMap();
                return;
        }
    }

    public abstract void bind(LayoutTarget target);

    public abstract void start();

    public abstract void stop();

    public abstract MeasuredItem createItem(int index, int lane, int span, long constraints);

    public List fetchItems(MeasureContext source, int index, long time) {
        IntKeyedMap cache = (IntKeyedMap) this.cache;
        // A hit returns the stored list, so time is ignored after the first call for an index.
        List cached = (List) cache.get(index);
        if (cached != null) {
            return cached;
        }
        ItemProvider provider = source.itemProvider;
        IntKeyedMap measurables = source.measurables;
        List items = (List) measurables.get(index);
        // Missing measurables are built from the provider's key and content type, subcomposed, and
        // stored so later calls skip composition.
        if (items == null) {
            Object portCaching = provider.getKey(index);

            Object localKey = provider.getContentType(index);

            BinaryFunction he = source.contentFactory.getContent(index, portCaching, localKey);
            items = source.subcomposer.subcompose(he, portCaching);
            measurables.put(index, items);
        }

        final int count = items.size();
        final ArrayList positioned = new ArrayList(count);

        // Measured in order with one time value, so positioned lines up with items.
        for (int j = 0; j < count; ++j) {
            positioned.add(((MeasurableItem) items.get(j)).measure(time));
        }

        cache.put(index, positioned);
        return positioned;
    }

    public abstract Function1 blockFor(LayoutTarget target);

    public abstract void visit(ValueSink sink);
}
