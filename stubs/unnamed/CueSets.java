// Stand-in for media3's empty cue group constant (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

import java.util.Collections;

public final class CueSets {
    public static final CueSet EMPTY = new CueSet(Collections.emptyList(), 0L);

    private CueSets() {
    }
}
