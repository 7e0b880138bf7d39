/*
 * Maps each key to a collection of values held in backingMap, with collections made by
 * collectionSupplier and totalSize counting the values. The map and key views are chosen to match
 * the backing map's ordering kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierMultimap extends BaseMultimap implements Serializable {

    public transient int totalSize;
    public transient CollectionFactory collectionSupplier;
    public final transient Map backingMap;

    public SupplierMultimap(Map map) {
        super(0);
        // The map must start empty so that totalSize, which starts at 0, agrees with its contents.
        CommonUtils.checkArgument(map.isEmpty());
        this.backingMap = map;
    }

    @Override
    public final Map createAsMap() {
        Map map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap
        // and would otherwise get the plainer view.
        return (Map) (map instanceof NavigableMap ? (Map) (new NavigableMapView(this, (NavigableMap) map)) : (map instanceof SortedMap ? (Map) (new SortedMapView(this, (SortedMap) map)) : (Map) (new MapView(this, map))));
    }

    @Override
    public final Set createKeySet() {
        Map map = this.backingMap;
        return (Set) (map instanceof NavigableMap ? (Set) (new NavigableKeyView(this, (NavigableMap) map)) : (map instanceof SortedMap ? (Set) (new SortedKeyView(this, (SortedMap) map)) : (Set) (new KeyView(this, map))));
    }

    public final void clear() {
        Map map = this.backingMap;
        Iterator values = map.values().iterator();

        while (values.hasNext()) {
            Object value = values.next();
            Collection collection = (Collection) value;

            // Each collection is emptied before the map drops it, so any view that still holds one
            // sees it empty.
            collection.clear();
        }

        map.clear();
        // Reset after the map is cleared so the count matches an empty multimap.
        this.totalSize = 0;
    }

    public final Collection createCollection() {
        // The supplier's value is cast to List, so it must supply lists.
        return (List) this.collectionSupplier.get();
    }
}
