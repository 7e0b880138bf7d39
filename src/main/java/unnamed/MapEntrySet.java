/*
 * Immutable entry-set view of a PersistentHashMap: size comes from the map, membership looks up
 * each entry's key, and iteration walks the map's trie from its root. Only the map reference is
 * kept, so the view follows that map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import java.util.Iterator;
import kotlin.collections.AbstractSet;
import java.util.Map;

public final class MapEntrySet extends AbstractSet implements ImmutableSet {
    public final PersistentHashMap map;

    public MapEntrySet(PersistentHashMap chainedMap) {
        this.map = chainedMap;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            PersistentHashMap chainedMap = this.map;
            Object obj2 = chainedMap.get(entry.getKey());
            // A non-null mapped value must equal the entry's value. A null lookup cannot tell a
            // key mapped to null from an absent key, so containsKey decides: for map {a=null},
            // entry (a, null) matches but (b, null) does not.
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
        TrieNode ccRoot = this.map.getNode$runtime();

        TrieNodeBaseIterator[] deltaNodeContainers;

        // Eight entry iterators are made up front and passed with the root to SubtitleTrackSet,
        // which performs the iteration.
        deltaNodeContainers = new TrieNodeBaseIterator[8];

        for (int i2 = 0; i2 < 8; i2++) {
            deltaNodeContainers[i2] = new TrieNodeEntriesIterator();
        }
        return new SubtitleTrackSet(ccRoot, deltaNodeContainers);

    }

}
