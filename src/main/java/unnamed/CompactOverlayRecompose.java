package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.compactOverlay, the portrait player's compact overlay, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class CompactOverlayRecompose implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Channel2 channel;
    public final boolean playing;
    public final Function0 onPlayPause;
    public final Function0 onRotate;
    public final Function0 onInfo;
    public final int changed;

    public CompactOverlayRecompose(boolean visible, Channel2 channel, boolean playing, Function0 onPlayPause, Function0 onRotate, Function0 onInfo, int changed) {
        this.visible = visible;
        this.channel = channel;
        this.playing = playing;
        this.onPlayPause = onPlayPause;
        this.onRotate = onRotate;
        this.onInfo = onInfo;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.compactOverlay(visible, channel, playing, onPlayPause, onRotate, onInfo, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
