/*
 * A LinkedHashMap that looks up only String keys and drops its eldest entry once it holds more
 * than 300. Built with accessOrder true, the eldest is the least recently accessed entry;
 * otherwise it is the oldest inserted.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruStringMap extends LinkedHashMap {

    public LruStringMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Non-String keys are answered as absent (false, null or the given default) without
        // reaching the map.
        if (!(key instanceof String)) {
            return false;
        }
        return super.remove((String)key, value);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String)key);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return super.get((String)key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return super.getOrDefault((String)key, defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return super.remove((String)key);
    }

    // Keeps at most 300 entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Called after each insertion; the 301st entry evicts the eldest, so the size goes back to
        // 300.
        return super.size() > 300;
    }
}
