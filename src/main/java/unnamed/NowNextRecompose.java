package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.nowNext, the now/next line of a channel, with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class NowNextRecompose implements Function2<Composer, Integer, Unit> {
    public final Channel2 channel;
    public final long now;
    public final boolean whiteTitle;
    public final boolean hasPlayer;
    public final int changed;
    public final int defaults;

    public NowNextRecompose(Channel2 channel, long now, boolean whiteTitle, boolean hasPlayer, int changed, int defaults) {
        this.channel = channel;
        this.now = now;
        this.whiteTitle = whiteTitle;
        this.hasPlayer = hasPlayer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelScreen.nowNext(channel, now, whiteTitle, hasPlayer, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
