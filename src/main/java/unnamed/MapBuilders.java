package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** The app's builders of pair collections; toMap keeps the pairs as a list, in order (HttpResponses.writeResponse iterates them). */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static List toMap(Object[] pairs) {
        return ArraysKt.asList(pairs);
    }
}
