package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty entry map a merged favourites snapshot starts with (FavouritesMerge.mergeState). */
public final class EmptySnapshot {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptySnapshot() {
    }
}
