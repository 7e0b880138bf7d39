package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Premium panel's refresh effect, launched while the panel shows and again for a new hub:
 * reads the free week anew from the "usedSeconds" that MainActivity adds up, so the panel shows
 * what is left of it. The panel builds kind 6 only.
 */
public final class PremiumRefreshTask implements BinaryFunction {
    public final MarqueeHub hub;
    public final byte kind;

    public PremiumRefreshTask(MarqueeHub hub, Continuation continuation, byte kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        long usedSeconds = hub.getSyncQueue().getPrefs().getLong("usedSeconds", 0L);
        hub.freeWeek.setValue(new FreeWeekState(usedSeconds));
        return Unit.INSTANCE;
    }
}
