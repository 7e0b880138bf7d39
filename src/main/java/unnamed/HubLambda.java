package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A settings row's click on the hub, picked by kind: 13 refreshes the channels, films and series
 * now (a forced sync, which the hub still throttles), 21 switches "Start with the TV" (the
 * settings step ModelMapper 24).
 */
public final class HubLambda implements Function0 {
    public final MarqueeHub hub;
    public final byte kind;

    public HubLambda(MarqueeHub hub, byte kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13:
                hub.syncIfDue(true);
                return Unit.INSTANCE;
            case 21:
                hub.getAuthState().updateSettings(new ModelMapper((byte) 24));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("HubLambda kind " + kind);
        }
    }
}
