package unnamed;

import java.util.Iterator;

/**
 * Live key view of map: size, lookup and iteration all read the map at call time.
 */
public final class MapKeyView extends BaseMutableSet implements MutableSetMarker {
    public final HashTrieMap map;

    public MapKeyView(HashTrieMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.entryCount;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        HashTrieNode dataSource = this.map.root;
        // Each iterator gets eight freshly created cursors, so iterations share no cursor state.
        TrieCursor[] steps = new TrieCursor[8];
        for (int i = 0; i < 8; i++) {
            steps[i] = new TrieKeyCursor((byte) 0);
        }
        return new HashTrieKeyIterator(dataSource, steps);
    }
}
