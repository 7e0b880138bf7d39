package unnamed;

/** A thread waiting on a Flags future, linked to the next waiter; TOMBSTONE marks a taken list. */
public final class WaiterRef {
    public static final WaiterRef TOMBSTONE = new WaiterRef(null);

    public volatile Thread thread;
    public volatile WaiterRef next;

    public WaiterRef(Thread thread) {
        this.thread = thread;
    }
}
