package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChannelScreen.videoPlaceholder, the picture's placeholder (kind 3; the class's other kinds are not told), with the arguments of the composition that
 * scheduled it (the recompose scope runs it again).
 */
public final class TaggedRecompose implements Function2<Composer, Integer, Unit> {
    public final Channel2 channel;
    public final boolean noChannels;
    public final int changed;
    public final byte kind;

    public TaggedRecompose(Channel2 channel, boolean noChannels, int changed, byte kind) {
        this.channel = channel;
        this.noChannels = noChannels;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 3) {
            throw new IllegalStateException("TaggedRecompose kind " + kind + " is not told by its callers");
        }
        ChannelScreen.videoPlaceholder(channel, noChannels, composer, FlowRunner.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
