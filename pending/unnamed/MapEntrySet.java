package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends BaseMutableSet implements SizedSet {
    public final ChainedMap map;

    public MapEntrySet(ChainedMap chainedMap) {
        this.map = chainedMap;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    /**
     * An entry with a null value matches only when its key is present and mapped to null. Anything
     * that is not an entry is false.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            ChainedMap chainedMap = this.map;
            Object obj2 = chainedMap.get(entry.getKey());
            if (obj2 != null) {
                return obj2.equals(entry.getValue());
            } else if (entry.getValue() == null && chainedMap.containsKey((Object) entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Each iterator gets eight fresh nodes, so iterators never share traversal state.
        MapRoot ccRoot = this.map.root;

        MapNode[] deltaNodeContainers;

        deltaNodeContainers = new MapNode[8];

        for (int i2 = 0; i2 < 8; i2++) {
            deltaNodeContainers[i2] = new MapNodeImpl();
        }
        return new SubtitleTrackSet(ccRoot, deltaNodeContainers);

    }

}
