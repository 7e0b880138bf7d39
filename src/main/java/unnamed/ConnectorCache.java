package unnamed;

import androidx.collection.MutableIntObjectMap;

/** Colour-space connectors kept per pair of space ids (key = source id | destination id << 6). */
public final class ConnectorCache {
    public static final MutableIntObjectMap<Object> cache = new MutableIntObjectMap<>(8);

    private ConnectorCache() {
    }
}
