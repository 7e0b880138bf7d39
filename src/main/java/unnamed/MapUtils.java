package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's map helpers; each member is the Kotlin standard library function it stands for.
 */
public final class MapUtils {
    private MapUtils() {
    }

    private static Pair[] pairs(Object[] items) {
        Pair[] out = new Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            out[i] = (Pair) items[i];
        }
        return out;
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object getOrThrow(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Map mapOf(Object... pairs) {
        return MapsKt.mapOf(pairs(pairs));
    }

    public static Map toMap(Object[] pairs) {
        return MapsKt.toMap(pairs(pairs));
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static void putAll(Map map, Object[] pairs) {
        MapsKt.putAll(map, pairs(pairs));
    }

    public static void putAll(Map map, Iterable pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static Map copyOf(Map map) {
        return MapsKt.toMutableMap(map);
    }

    public static Map optimizeReadOnly(Map map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }

    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static boolean mapsEqual(Map first, Map second) {
        return Intrinsics.areEqual(first, second);
    }
}
