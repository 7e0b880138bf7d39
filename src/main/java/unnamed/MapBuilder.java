package unnamed;

import java.util.LinkedHashMap;

/**
 * A map filled in insertion order and then frozen: build() returns the same map, read-only from
 * then on (the favourites merge's tombstone maps, DebugOverlayState).
 */
public final class MapBuilder<K, V> extends LinkedHashMap<K, V> {
    private boolean built;

    public MapBuilder<K, V> build() {
        built = true;
        return this;
    }

    @Override
    public V put(K key, V value) {
        if (built) {
            throw new UnsupportedOperationException("the map is built");
        }
        return super.put(key, value);
    }
}
