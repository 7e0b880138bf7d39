package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The live player's play/pause button (ChannelScreen.togglePlayback), which also keeps the overlay
 * shown and restarts its timer (toggleFlag). Kind 0 is the landscape overlay's button, 1 the compact one's.
 */
public final class PlayPauseAction implements Function0 {
    public final StreamController controller;
    public final FilmPlayer player;
    public final Playback state;
    public final MutableState overlayVisibleState;
    public final MutableIntState overlayTicksCounter;
    public final byte kind;

    public PlayPauseAction(StreamController controller, FilmPlayer player, Playback state, MutableState overlayVisibleState,
            MutableIntState overlayTicksCounter, byte kind) {
        this.controller = controller;
        this.player = player;
        this.state = state;
        this.overlayVisibleState = overlayVisibleState;
        this.overlayTicksCounter = overlayTicksCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChannelScreen.togglePlayback(controller, player, state);
        ChannelScreen.toggleFlag(overlayVisibleState, overlayTicksCounter);
        return Unit.INSTANCE;
    }
}
