package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.statusOverlay, the playback status over the picture, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class StatusOverlayRecompose implements Function2<Composer, Integer, Unit> {
    public final Playback state;
    public final Long channelId;
    public final boolean shifted;
    public final boolean active;
    public final Pair banner;
    public final int changed;

    public StatusOverlayRecompose(Playback state, Long channelId, boolean shifted, boolean active, Pair banner, int changed) {
        this.state = state;
        this.channelId = channelId;
        this.shifted = shifted;
        this.active = active;
        this.banner = banner;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.statusOverlay(state, channelId, shifted, active, banner, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
