package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * The persistent map's key iterator over the cursors its caller made (MapKeyView hands it eight
 * key cursors); all walking is the served base iterator's.
 */
public final class HashTrieKeyIterator extends PersistentHashMapBaseIterator {
    public HashTrieKeyIterator(TrieNode node, TrieNodeBaseIterator[] path) {
        super(node, path);
    }
}
