/*
 * Races staggered connection attempts and returns the first one that succeeds. execute() loops for
 * as long as an attempt is in flight or the pool can plan another one. It calls tryConnect() to
 * start a new attempt when nothing is in flight or when a 250 ms stagger deadline has passed.
 * Otherwise it waits on the deque for a result. A success cancels every other attempt, and
 * failures are collected while their follow-up plans are requeued. getOrCreateConnection() reuses
 * the same four fields as the cache key and cached value for a measure result, so an instance
 * serves one purpose or the other.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

// The fields serve both the connection race and the measure cache, so they are typed as Object.
public final class ConnectionRetryLoop implements ConnectionFinder {
   /**
    * In the race this is the ConnectionPool that supplies plans; in the cache it is the
    * SizeMeasurer last used as a key.
    */
   public Object connectionFactory;
   /**
    * In the race this is a CopyOnWriteArrayList of in-flight entries; in the cache it is the
    * RenderContext key, compared by identity.
    */
   public Object activeCalls;
   /**
    * In the race this is a LinkedBlockingDeque polled for finished attempts; in the cache it holds
    * the measured result, and null forces a new measure.
    */
   public Object deque;
   /**
    * In the race this is the System.nanoTime instant after which another attempt may start; in the
    * cache it is the long key.
    */
   public long deadlineNanos;
   /**
    * In the race this is the TaskExecutor that schedules attempts; in the cache it is the Params
    * key, compared by identity.
    */
   public Object taskExecutor;

    /**
     * Fills in the cache keys but leaves deque null, so the first getOrCreateConnection call
     * always measures.
     */
    public ConnectionRetryLoop(SizeMeasurer sizeMeasurer, long j, Params params, RenderContext renderContext) {
        this.connectionFactory = sizeMeasurer;
        this.deadlineNanos = j;
        this.taskExecutor = params;
        this.activeCalls = renderContext;
    }

    public ConnectionRetryLoop() {
    }

    /**
     * Cancels each in-flight entry and appends any retry entry to the back of pendingPlans, so the
     * pool can offer it later. The CopyOnWriteArrayList iterator walks a snapshot, so removals
     * made while iterating do not disturb the loop.
     */
    public void cancelActiveCalls() {
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) this.activeCalls;
        Iterator it = ((CopyOnWriteArrayList) this.activeCalls).iterator();
        while (it.hasNext()) {
            ConnectionEntry abandon = (ConnectionEntry) it.next();
            abandon.cancel();
            ConnectionEntry connectionEntry = abandon.retry();
            if (connectionEntry != null) {
                ((ConnectionPool) this.connectionFactory).pendingPlans.addLast(connectionEntry);
            }
        }

        copyOnWriteArrayList.clear();
    }

    /**
     * Returns a ready attempt directly and returns a failed plan's stored result. Any other entry
     * is registered as in flight and scheduled on a new queue with zero delay, and the method
     * returns null so the caller waits. It also returns null when the pool has no next plan.
     */
    public ConnectionAttempt tryConnect() {
        if (((ConnectionPool) this.connectionFactory).hasNext(null)) {
            ConnectionEntry abandon = null;
            try {
                abandon = ((ConnectionPool) this.connectionFactory).plan();
            } catch (Throwable e) {
                // Wrapping the throwable lets a planning failure travel as an ordinary attempt
                // result instead of escaping tryConnect.
                abandon = new FailedConnection(e);
            }
            if (abandon.isReady()) {
                return new ConnectionAttempt(abandon, null, 6);
            }
            if (abandon instanceof FailedConnection) {
                return ((FailedConnection) abandon).result;
            }
            ((CopyOnWriteArrayList) this.activeCalls).add(abandon);
            String taskName = TimeHelper.clientName + " connect " + ((ConnectionPool) this.connectionFactory).address.url.describe();
            ((TaskExecutor) this.taskExecutor).newQueue().schedule(new ConnectionTask(taskName, abandon, this), 0L);
        }
        return null;
    }

    @Override
    public ConnectionPool getConnectionPool() {
        return (ConnectionPool) this.connectionFactory;
    }

    @Override
    public Connection execute() {
        try {
            IOException iOException = null;
            try {
                while (!((CopyOnWriteArrayList) this.activeCalls).isEmpty() || ((ConnectionPool) this.connectionFactory).hasNext(null)) {
                    if (((ConnectionPool) this.connectionFactory).call.canceled) {
                        throw new IOException("Canceled");
                    }
                    TaggedWrapper taggedWrapper = ((TaskExecutor) this.taskExecutor).backend;
                    long nanoTime = System.nanoTime();
                    // Remaining wait before the next attempt may start; a negative value means the
                    // deadline has already passed.
                    long deadlineNanos = this.deadlineNanos - nanoTime;
                    ConnectionAttempt connectionAttemptTryConnect;
                    // Example: an attempt starts at t=0 and sets the deadline to 250 ms. The poll
                    // times out with nothing, so on the next pass deadlineNanos is at most 0, a
                    // second attempt starts, and the deadline moves to 500 ms.
                    if (((CopyOnWriteArrayList) this.activeCalls).isEmpty() || deadlineNanos <= 0) {
                        connectionAttemptTryConnect = tryConnect();
                        this.deadlineNanos = nanoTime + 250000000;
                        deadlineNanos = 250000000;
                    } else {
                        connectionAttemptTryConnect = null;
                    }
                    if (connectionAttemptTryConnect == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        if (!((CopyOnWriteArrayList) this.activeCalls).isEmpty()) {
                            // Blocks for at most the remaining stagger time; a timeout yields
                            // null, and the continue then re-checks cancellation and the deadline.
                            connectionAttemptTryConnect = (ConnectionAttempt) ((LinkedBlockingDeque) this.deque).poll(deadlineNanos, unit);
                            if (connectionAttemptTryConnect != null) {
                                ((CopyOnWriteArrayList) this.activeCalls).remove(connectionAttemptTryConnect.plan);
                            }
                        }
                        if (connectionAttemptTryConnect == null) {
                            continue;
                        }
                    }
                    // A result with neither a next plan nor a failure is a success. The others are
                    // cancelled first, then a plan that is not ready is finished. finishConnect
                    // may itself return a retry or a failure, which the code below handles.
                    if (connectionAttemptTryConnect.nextPlan == null && connectionAttemptTryConnect.failure == null) {
                        cancelActiveCalls();
                        connectionAttemptTryConnect = connectionAttemptTryConnect.plan.isReady() ? connectionAttemptTryConnect : connectionAttemptTryConnect.plan.finishConnect();
                        if (connectionAttemptTryConnect.nextPlan == null && connectionAttemptTryConnect.failure == null) {
                            return connectionAttemptTryConnect.plan.handleSuccess();
                        }
                    }
                    // A non-IO throwable is rethrown at once. The first IOException is kept and
                    // later ones are attached as suppressed. An unrecoverable one ends the loop.
                    Throwable th = connectionAttemptTryConnect.failure;
                    if (th != null) {
                        if (!(th instanceof IOException)) {
                            throw th;
                        }
                        if (iOException == null) {
                            iOException = (IOException) th;
                        } else {
                            UtilityBase.addSuppressed(iOException, th);
                        }
                        if (!DatabaseUtils.isRecoverable((IOException) th)) {
                            break;
                        }
                    }
                    // A follow-up plan goes to the front of pendingPlans, so it is tried before
                    // any other pending plan.
                    ConnectionEntry connectionEntry = connectionAttemptTryConnect.nextPlan;
                    if (connectionEntry != null) {
                        ((ConnectionPool) this.connectionFactory).pendingPlans.addFirst(connectionEntry);
                    }
                }
                iOException.getClass();
                throw iOException;
            } finally {
                // Runs on every exit, success or exception, so no attempt is left running after
                // execute returns.
                cancelActiveCalls();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged, even though execute declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Re-measures only when nothing is cached or any key differs. SizeMeasurer is compared
     * null-safely, the long with equalsLong, and Params and RenderContext by identity. Otherwise
     * the cached result is returned as-is.
     */
    public ComposeUtils getOrCreateConnection(SizeMeasurer sizeMeasurer, long j, Params params, RenderContext renderContext) {
        if (this.deque == null || !MediaDownloadUi.equalsNullSafe(sizeMeasurer, (SizeMeasurer) this.connectionFactory) || !LongUtils.equalsLong(j, this.deadlineNanos) || params != ((Params) this.taskExecutor) || renderContext != ((RenderContext) this.activeCalls)) {
            this.connectionFactory = sizeMeasurer;
            this.deadlineNanos = j;
            this.taskExecutor = params;
            this.activeCalls = renderContext;
            this.deque = sizeMeasurer.measure(j, params, renderContext);
        }
        ComposeUtils cacheMissPolicy = (ComposeUtils) this.deque;

        // Dereferencing the result makes a null from measure fail here with a
        // NullPointerException.
        cacheMissPolicy.getClass();
        return cacheMissPolicy;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
