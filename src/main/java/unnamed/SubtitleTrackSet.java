/*
 * Adds no members of its own: the constructor passes the trie node and the array of node iterators
 * straight to PersistentHashMapBaseIterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Subtitle tracks; all behaviour is in PersistentHashMapBaseIterator.
 */
public final class SubtitleTrackSet extends PersistentHashMapBaseIterator {
    public SubtitleTrackSet(TrieNode owner, TrieNodeBaseIterator[] items) {
        super(owner, items);
    }
}
