/*
 * Lets one object serve as several callback types. In accept, kind decides how payload is cast and
 * which method of the argument is called. setProgress, registerHandler and markReady ignore kind
 * and read payload as their own type. The two typed constructors fix kind at 1 for items and 2 for
 * load failures.
 */
package unnamed;

import java.io.IOException;

public final class DispatchAdapter implements Acceptor, ProgressReceiver, MarkReadyReceiver {
    public final byte kind;
    public final Object payload;

    @Override
    public void accept(Object v) {
        // Kinds 1 and 2 treat the argument as a Collector, while 3 and every other value treat it
        // as a Sink. A payload or argument of another type fails with ClassCastException.
        switch (this.kind) {
            case 1: {
                var item = (Item) this.payload;
                ((Collector) v).onItem(item);
                break;
            }
            case 2: {
                var failure = (LoadFailure) this.payload;
                ((Collector) v).onLoadFailure(failure);
                break;
            }
            case 3: {
                var event = (FrameEvent) this.payload;
                ((Sink) v).onFrameEvent(event);
                break;
            }
            default: {
                var config = (ScreenConfig) this.payload;
                ((Sink) v).onScreenConfig(config);
                break;
            }
        }
    }

    @Override
    public void setProgress(float value) {
        var host = (ProgressHost) this.payload;
        var state = host.progress.state;
        // update runs only when the fraction actually changes, so repeating the same value does
        // nothing to the state. bindPlayback runs either way.
        if (state.fraction != value) {
            state.fraction = value;
            state.update(false);
        }
        host.bindPlayback(host.target);
    }

    public void registerHandler() {
        var handler = (BinaryFunction) this.payload;
        // The read of handlers and the write of the extended list both happen under the shared
        // lock, so two registrations cannot lose one another.
        synchronized (HandlerRegistry.LOCK) {
            HandlerRegistry.handlers = CollectionUtils.plus(HandlerRegistry.handlers, handler);
        }
    }

    @Override
    public void markReady(int i1, long l2, long l3) {
        ((FilmPlayer) this.payload).isPrepared = true;
    }

    public DispatchAdapter(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchAdapter(HostRef host, LoadInfo loadInfo, LoadFailure loadFailure, IOException error, boolean flag) {
        // Only the failure is kept; host, loadInfo, error and flag are not stored.
        this.kind = 2;
        this.payload = loadFailure;
    }

    public DispatchAdapter(HostRef host, Item item) {
        this.kind = 1;
        this.payload = item;
    }
}
