/*
 * Implements the LockedFutureHelper operations with five AtomicReferenceFieldUpdaters supplied by
 * the caller, one per field touched: the waiter's thread and next link, and the future's waiters,
 * listeners and value. Plain writes to a waiter go through lazySet, and each compare-and-set
 * method loops until it either succeeds or sees a value other than the expected one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends LockedFutureHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * lazySet gives an ordered write without a full fence, so the new link may become visible to
     * other threads later than a volatile write would.
     */
    @Override
    public final void setWaiterNext(WaiterRef waiter, WaiterRef next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setWaiterThread(WaiterRef waiter, Thread thread) {
        // Same lazySet ordering as setWaiterNext.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetNodeHead(Flags future, ListenerNode expect, ListenerNode update) {
        // A failed compareAndSet is retried only while the field still holds expect by reference;
        // with expect A and the field now B, false is returned without another attempt.
        do {
            if (this.listenersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.listenersUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetLockValue(Flags future, Object expect, Object update) {
        // Same retry rule as compareAndSetNodeHead, on the value field.
        do {
            if (this.valueUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(Flags future, WaiterRef expect, WaiterRef update) {
        // Same retry rule as compareAndSetNodeHead, on the waiters field.
        do {
            if (this.waitersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (this.waitersUpdater.get(future) == expect);
        return false;
    }
}
