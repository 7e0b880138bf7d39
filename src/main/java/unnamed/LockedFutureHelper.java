package unnamed;

/**
 * The lock-based compare-and-set helpers of the future's listener and waiter lists, moved out of
 * AppHelpers.
 */
public class LockedFutureHelper {

    /**
     * Takes the listener list under f's lock and leaves TOMBSTONE in its place. A second call
     * returns TOMBSTONE, which shows the list was already taken.
     */
    public ListenerNode takeAndResetHead(Flags f) {
        ListenerNode tombstone = ListenerNode.EMPTY;
        ListenerNode local;
        synchronized (f) {
            local = f.listeners;
            if (local != tombstone) {
                f.listeners = tombstone;
            }
        }
        return local;
    }

    /**
     * Same exchange as takeAndResetHead, for the waiters field.
     */
    public WaiterRef takeAndResetWaiters(Flags f) {
        WaiterRef tombstone = WaiterRef.TOMBSTONE;
        WaiterRef local;
        synchronized (f) {
            local = f.waiters;
            if (local != tombstone) {
                f.waiters = tombstone;
            }
        }
        return local;
    }

    public void setWaiterNext(final WaiterRef w, final WaiterRef u) {

        {
            w.next = u;
        }
    }

    public void setNodeNext(final WaiterRef e, final WaiterRef u) {

        {
            e.next = u;
        }
    }

    public void setWaiterThread(final WaiterRef w, final Thread a2) {

        {
            w.thread = a2;
        }
    }

    public void setNodeThread(final WaiterRef e, final Thread a2) {

        {
            e.thread = a2;
        }
    }

    /**
     * Compare-and-set under n's lock, comparing by reference. It is atomic only against writers
     * that lock the same object.
     */
    public boolean compareAndSetNodeHead(final Flags n, final ListenerNode node
            , final ListenerNode node2) {

        {
            synchronized (n) {
                if (n.listeners != node) {
                    return false;
                }
                n.listeners = node2;
            }
        }
        return true;
    }

    public boolean compareAndSetLockValue(final Flags l, final Object expectedValue,
            final Object newValue) {

        {
            synchronized (l) {
                if (l.value != expectedValue) {
                    return false;
                }
                l.value = newValue;
            }
        }
        return true;
    }

    public boolean compareAndSetItemValue(final Flags n, final Object expectedValue,
            final Object newValue) {

        {
            synchronized (n) {
                if (n.value != expectedValue) {
                    return false;
                }
                n.value = newValue;
            }
        }
        return true;
    }

    public boolean compareAndSetWaiters(final Flags n, final WaiterRef u, final WaiterRef s1) {

        {
            synchronized (n) {
                if (n.waiters != u) {
                    return false;
                }
                n.waiters = s1;
            }
        }
        return true;
    }

    /**
     * Compares and replaces n.waiters, whatever its argument types suggest.
     */
    public boolean compareAndSetNodeNext(final Flags n, final WaiterRef s2
            , final WaiterRef x) {

        {
            synchronized (n) {
                if (n.waiters != s2) {
                    return false;
                }
                n.waiters = x;
            }
        }
        return true;
    }
}
