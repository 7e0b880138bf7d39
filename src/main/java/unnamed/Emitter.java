package unnamed;

import androidx.compose.runtime.RecomposeScope;

/**
 * Holds a packed int pair (an offset) that an animation block moves: DbActionFunction's default
 * kind calls update with the animated value less a delta, then invalidates scope so whatever read
 * the value reads it again.
 */
public final class Emitter {
    public final RecomposeScope scope;
    public long value;

    public Emitter(RecomposeScope scope, long value) {
        this.scope = scope;
        this.value = value;
    }

    public final void update(long value) {
        this.value = value;
    }
}
