/*
 * Forwards an upstream-discarded event to each listener it accepts, passing the window index and
 * period id from source along with the stored target, filter and mode.
 */
package unnamed;

public final class ConsumerAdapter implements Acceptor {
    public final DispatchTarget source;
    public final LoadInfo target;
    public final LoadData filter;
    public final int mode;

    public ConsumerAdapter(DispatchTarget source, LoadInfo target, LoadData filter, int mode) {
        this.source = source;
        this.target = target;
        this.filter = filter;
        this.mode = mode;
    }

    @Override
    public void accept(Object o) {
        LoadEventListener listener = (LoadEventListener) o;
        DispatchTarget source = this.source;
        listener.onUpstreamDiscarded(source.windowIndex, source.periodId, target, filter, this.mode);
    }
}
