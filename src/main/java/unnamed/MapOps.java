package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The app's map steps under the name SuspendStepJob calls them by (kotlin.collections). */
public final class MapOps {
    private MapOps() {
    }

    /** A map of the pairs' first to second values, later pairs winning. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
