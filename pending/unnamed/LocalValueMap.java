/*
 * Immutable hash-trie map from LocalKey to StateReader. put returns the same instance when nothing
 * changed, or a new map built on the updated trie. Lookups with keys of any other type answer
 * "absent" instead of throwing.
 */
package unnamed;

import java.util.Map;

public final class LocalValueMap extends PersistentMapBase implements LocalMap {
    /**
     * Shared empty map with a count of zero.
     */
    public static final LocalValueMap EMPTY = new LocalValueMap(TrieNode.EMPTY, 0);

    public LocalValueMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final MapBuilderBase builder() {
        // The builder starts from this map, so edits begin from its current contents.
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final MapBuilderBase newBuilder() {
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key that is not a LocalKey cannot be present, so the trie is not consulted.
        if (!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof StateReader)) {
            return false;
        }
        return super.containsValue((StateReader) obj);
    }

    public final LocalValueMap put(LocalKey key, StateReader stateReader) {
        // The trie is searched by the key's hashCode starting at shift 0. A null update is treated
        // as no change, so the same instance comes back.
        NodeUpdate update = this.root.put(key.hashCode(), 0, key, stateReader);
        if (update == null) {
            return this;
        }
        // The count grows by one only when sizeIncreased is set; replacing a key's value leaves
        // the count unchanged.
        return new LocalValueMap((TrieNode) update.node, this.count + (update.sizeIncreased ? 1 : 0));
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof LocalKey)) {
            return null;
        }
        return (StateReader) super.get((LocalKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // For a non-LocalKey key, the caller's default is returned unchanged.
        if (!(obj instanceof LocalKey)) {
            return obj2;
        }
        return (StateReader) LocalMap.super.getOrDefault((LocalKey) obj, (StateReader) obj2);
    }
}
