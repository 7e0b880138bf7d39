/*
 * Coroutine completion that stores, per thread, a context paired with its saved thread-context
 * value so it can be restored later. The constructor adds UndispatchedMarker when missing. If the
 * source's context entry under StatusMessages.weightPolicy is not a CoroutineDispatcher, the
 * constructor captures the current thread state and records it. onResume first restores any
 * record, then updates the thread context around the continuation's submit. It restores the
 * context in finally unless needsRestore shows the record was already cleared.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
public final class ThreadLocalElement extends ScopedTask {
    /**
     * Set to true by setThreadLocal and never reset here, so restoreThreadLocal skips the
     * ThreadLocal lookup until a record has been stored.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal<>();

    public ThreadLocalElement(Continuation asyncSource, CoroutineContext context) {
        // The marker is added only when absent, so an existing one is not duplicated.
        super(asyncSource, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
        if (!(asyncSource.getOutput().get(StatusMessages.weightPolicy) instanceof CoroutineDispatcher)) {
            Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, null);
            ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
            setThreadLocal(context, updateThreadContext);
        }
    }

    @Override // unnamed.ScopedTask
    public final void onUndispatchedCompletion() {
        restoreThreadLocal();
    }

    public final boolean needsRestore() {
        // True when a record was once stored but this thread has none now, meaning
        // restoreThreadLocal already restored it and the caller must not restore again; the entry
        // is removed either way.
        boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            ChannelRule channelRule = (ChannelRule) this.threadLocal.get();
            if (channelRule != null) {
                ThreadContextUtils.restoreThreadContext((CoroutineContext) channelRule.first, channelRule.second);
            }
            this.threadLocal.remove();
        }
    }

    public final void setThreadLocal(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ChannelRule(context, oldValue));
    }

    @Override // unnamed.ScopedTask
    public final void onResume(Object state) {
        restoreThreadLocal();
        Object result = DelayUtils.unwrapResult(state);
        Continuation continuation = this.continuation;
        CoroutineContext context = continuation.getOutput();
        Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
        ThreadLocalElement undispatchedCompletion = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? CoroutineRunner.updateUndispatchedCompletion(continuation, context, oldValue) : null;
        try {
            continuation.submit(result);
        } finally {
            // With no undispatched completion the context is always restored; otherwise
            // needsRestore decides.
            if (undispatchedCompletion == null || undispatchedCompletion.needsRestore()) {
                ThreadContextUtils.restoreThreadContext(context, oldValue);
            }
        }
    }
}
