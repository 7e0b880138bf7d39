package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: a channel picked in Home's recently watched channels row (PlayerOverlayContent kind 6)
 * opens live TV on it, within the recent list (onOpenLive(channel id, list)), as ChannelLambda does
 * for the favourites row.
 */
public final class ChannelSelectAction implements Function1 {
    public final Function2 onOpenLive;
    public final byte kind;

    public ChannelSelectAction(Function2 onOpenLive, byte kind) {
        this.onOpenLive = onOpenLive;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object channel) {
        if (kind != 1) {
            throw new IllegalStateException("ChannelSelectAction kind " + kind);
        }
        onOpenLive.invoke(((Channel2) channel).id, ChannelKey.Recent.INSTANCE);
        return Unit.INSTANCE;
    }
}
