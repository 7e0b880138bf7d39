package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: a channel picked in Home's favourite channels row opens live TV on it, within the
 * favourites list (onOpenLive(channel id, list)).
 */
public final class ChannelLambda implements Function1 {
    public final Function2 onOpenLive;
    public final byte kind;

    public ChannelLambda(Function2 onOpenLive, byte kind) {
        this.onOpenLive = onOpenLive;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object channel) {
        if (kind != 0) {
            throw new IllegalStateException("ChannelLambda kind " + kind);
        }
        onOpenLive.invoke(((Channel2) channel).id, ChannelKey.Favourites.INSTANCE);
        return Unit.INSTANCE;
    }
}
