/*
 * Presents the keys of a PersistentHashMap as an immutable set: size and membership delegate to
 * the map, and iteration walks the map's trie from its root node.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import java.util.Iterator;
import kotlin.collections.AbstractSet;

public final class MapKeyView extends AbstractSet implements ImmutableSet {
    public final PersistentHashMap map;

    public MapKeyView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        TrieNode dataSource = this.map.getNode$runtime();
        // A fresh array of eight key iterators is built on each call, so separate iterations share
        // no cursor state. HashTrieKeyIterator receives this array together with the root node.
        TrieNodeBaseIterator[] steps = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            steps[i] = new TrieNodeKeysIterator();
        }
        return new HashTrieKeyIterator(dataSource, steps);
    }
}
