/*
 * Event that forwards a stored target and exception to the ErrorEventListener passed to accept,
 * choosing the callback by kind.
 */
package unnamed;

public final class ResultNotifier implements ListenerEvent {
    public final byte kind;

    public final EventContext target;

    public final Exception error;

    public ResultNotifier(EventContext target, Exception error, byte kind) {
        this.kind = kind;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        Exception error = this.error;
        EventContext target = this.target;
        ErrorEventListener listener = (ErrorEventListener) obj;
        // Only kind 0 calls deliverError; every other byte value, negative ones included, calls
        // deliverFailure.
        switch (kind) {
            case 0:
                listener.deliverError(target, error);
                return;
            default:
                listener.deliverFailure(target, error);
                return;
        }
    }
}
