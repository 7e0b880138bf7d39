package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Replays PlayerOverlayKt.nowPlayingTitle; kind tells which of its three exits installed it (0 hidden, 1 no label, 2 drawn), each replaying the same call.
 */
public final class NowPlayingBlock implements BinaryFunction {
    public final FilmPlayer filmPlayer;
    public final int changed;
    public final byte kind;

    public NowPlayingBlock(FilmPlayer filmPlayer, int changed, byte kind) {
        this.filmPlayer = filmPlayer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.nowPlayingTitle(filmPlayer, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
