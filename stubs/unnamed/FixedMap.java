// Stand-in for Guava's immutable map, as media3's track selection parameters hold their overrides
// (the media engine is a device here, see ExoPlayerAdapter); insertion order is kept.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FixedMap<K, V> extends AbstractMap<K, V> {
    private final LinkedHashMap<K, V> map;

    public FixedMap(Map<K, V> map) {
        this.map = new LinkedHashMap<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new FixedSet<>(new ArrayList<>(map.entrySet()));
    }

    @Override
    public FixedSet<K> keySet() {
        return new FixedSet<>(new ArrayList<>(map.keySet()));
    }

    @Override
    public FixedList<V> values() {
        return FixedList.copyOf(new ArrayList<>(map.values()));
    }
}
