package unnamed;

/**
 * The state of a future that is completed by hand (CancellableFuture): its result value (a
 * LoadResult once cancelled), the listener list and the list of waiting threads, which
 * LockedFutureHelper swaps under the future's lock.
 */
public abstract class Flags {
    /** When set, no shared cancellation results are made: each cancellation gets its own cause. */
    public static final boolean skipSharedInstances = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterRef waiters;

    public abstract boolean isCancelled();
}
