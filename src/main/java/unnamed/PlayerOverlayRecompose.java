package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.playerOverlay, the landscape player overlay, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class PlayerOverlayRecompose implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Channel2 channel;
    public final long now;
    public final FilmPlayer player;
    public final boolean playing;
    public final boolean error;
    public final Function0 onRotate;
    public final Function1 onMode;
    public final Function1 onZap;
    public final Function0 onPlayPause;
    public final Function0 onFavourite;
    public final Function0 onLock;
    public final Function0 onInfo;
    public final int changed;

    public PlayerOverlayRecompose(boolean visible, Channel2 channel, long now, FilmPlayer player, boolean playing, boolean error, Function0 onRotate, Function1 onMode, Function1 onZap, Function0 onPlayPause, Function0 onFavourite, Function0 onLock, Function0 onInfo, int changed) {
        this.visible = visible;
        this.channel = channel;
        this.now = now;
        this.player = player;
        this.playing = playing;
        this.error = error;
        this.onRotate = onRotate;
        this.onMode = onMode;
        this.onZap = onZap;
        this.onPlayPause = onPlayPause;
        this.onFavourite = onFavourite;
        this.onLock = onLock;
        this.onInfo = onInfo;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.playerOverlay(visible, channel, now, player, playing, error, onRotate, onMode, onZap, onPlayPause, onFavourite, onLock, onInfo, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
