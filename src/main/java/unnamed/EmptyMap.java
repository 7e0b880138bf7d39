package unnamed;

import java.util.Map;

/** The shared empty read-only map (Kotlin's emptyMap(), whose object Java can't name). */
public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
