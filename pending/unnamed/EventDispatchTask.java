/*
 * Runnable that sends event 26, carrying its payload and delay value, through the player adapter's
 * event dispatcher. It then queues a second event 26 on the adapter's listeners, but only when the
 * adapter's current payload is this same payload object.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final EventOwner owner;
    public final Object payload;
    public final long delayMillis;

    public EventDispatchTask(EventOwner eventOwner, Object obj, long j) {
        this.owner = eventOwner;
        this.payload = obj;
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        SurfaceListener listener = this.owner.surfaceListener;
        String defaultText = Constants.DEFAULT;
        ExoPlayerAdapter surface = listener.player;
        EventDispatcher plugin = surface.eventDispatcher;
        EventSnapshot session = plugin.obtainSnapshot();
        Object payload;
        plugin.sendEvent(session, 26, new Recycler(session, payload = this.payload, delayMillis));
        // This is a reference comparison: an equal but distinct payload object does not queue the
        // listener event.
        if (surface.currentPayload == payload) {
            surface.listeners.queueEvent(26, new EventAction((byte) 7));
        }
    }
}
