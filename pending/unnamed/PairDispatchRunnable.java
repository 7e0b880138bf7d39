/*
 * Carries a load event's details so a Runnable can deliver them later. When run, it hands them to
 * the listener reached through the owner's parent.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final EventForwarder owner;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final LoadData callback;
    // Forwards a load event for the captured (index, key) pair to the listener.

    public PairDispatchRunnable(EventForwarder owner, Pair pair, LoadInfo loadInfo, LoadData callback) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The pair's first element must be an Integer and its second a ResourceKey, or these casts
        // throw ClassCastException.
        this.owner.parent.listener.onLoadEvent(((Integer)this.pair.first), (ResourceKey)this.pair.second, this.loadInfo, this.callback);
    }
}
