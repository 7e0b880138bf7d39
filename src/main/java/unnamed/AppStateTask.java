package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The live screen's callback once a channel has opened (ChannelScreen.selectChannel hands kind 4 to
 * StreamController.play with the hub). What it does with the hub is not told, and it gets no
 * channel to record, so it does nothing (plainest form; not told).
 */
public final class AppStateTask implements Function0 {
    public final Object hub;
    public final Object second;
    public final byte kind;

    public AppStateTask(Object hub, Object second, byte kind) {
        this.hub = hub;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
