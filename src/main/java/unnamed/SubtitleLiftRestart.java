package unnamed;

import unnamed.Scaling;
import androidx.compose.runtime.Composer;

/**
 * Replays PlayerOverlayKt.subtitleLiftControl with its first arguments.
 */
public final class SubtitleLiftRestart implements BinaryFunction {
    public final FilmPlayer filmPlayer;
    public final Scaling position;
    public final float lift;
    public final boolean animated;
    public final int changed;
    public final int defaults;

    public SubtitleLiftRestart(FilmPlayer filmPlayer, Scaling position, float lift, boolean animated, int changed, int defaults) {
        this.filmPlayer = filmPlayer;
        this.position = position;
        this.lift = lift;
        this.animated = animated;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.subtitleLiftControl(filmPlayer, position, lift, animated, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
