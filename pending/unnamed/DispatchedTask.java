/*
 * Runnable task that resumes a coroutine continuation on the running thread. run() installs the
 * delegate's thread context, reads the task state, and resumes the inner continuation with a
 * cancellation, a failure or the successful value, then restores the context. Subclasses supply
 * the delegate, which run() casts to IntermediateContinuation, and may override how state becomes
 * a result and what happens on cancellation. Errors thrown while running are reported through
 * Errors2.handleException on the delegate's context: WrappedException is unwrapped, and anything
 * else is reported as a FatalCoroutineError.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends DelayedRunnable {
    /**
     * Modes 1 and 2 make run() look up the parent job and check whether it is still active before
     * resuming with a success.
     */
    public int resumeMode;

    public DispatchedTask(final int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public void onCancellation(final CancellationException ex) {
    }

    public abstract Continuation getDelegate();

    /**
     * Yields the cause only when the state is CompletedExceptionally; a null return is what run()
     * treats as success.
     */
    public Throwable getExceptionalResult(final Object o) {
        CompletedExceptionally completed;
        if (o instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally) o;
        }
        else {
            completed = null;
        }
        if (completed != null) {
            return completed.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(final Object o) {
        return o;
    }

    public final void handleFatalException(final Throwable t) {
        Errors2.handleException(this.getDelegate().getContext(), new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", t));
    }
    
    public Object getState() {
        // Volatile read through Unsafe at the offset held in ResultContinuation.stateOffset, so
        // the state published by another thread is seen.
        return UnsafeAccess.unsafe.getObjectVolatile(this, ResultContinuation.stateOffset);
    }

    @Override
    public final void run() {
        try {
            // lets the checked WrappedException be caught below
            if (false) {
                throw (WrappedException) null;
            }
            final IntermediateContinuation intermediateContinuationImpl = (IntermediateContinuation) this.getDelegate();
            final BaseContinuation earlyResult = intermediateContinuationImpl.continuation;
            final Object countOrElement = intermediateContinuationImpl.countOrElement;
            final CoroutineContext context = earlyResult.getContext();
            final Object oldValue = ThreadContexts.updateContext(context, countOrElement);
            final TaggedWrapper noElements = ThreadContexts.noElements;
            ParentJob job = null;
            ThreadLocalElement element;
            // The sentinel noElements means nothing was installed; element then stays null, and a
            // null element still leads to a context restore below.
            if (oldValue != noElements) {
                element = CoroutineRunner.updateCompletion(earlyResult, context, oldValue);
            }
            else {
                element = null;
            }
            try {
                final CoroutineContext context2 = earlyResult.getContext();
                final Object state = this.getState();
                final Throwable exceptionalResult = this.getExceptionalResult(state);
                // The job is fetched only for a non-exceptional state in mode 1 or 2; otherwise
                // job stays null and the cancellation branch is skipped.
                if (exceptionalResult == null) {
                    final int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        job = (ParentJob) context2.get(StatusMessages.packedPolicy);
                    }
                }
                // An inactive job takes precedence over the stored result: onCancellation runs
                // first, then the continuation resumes with the job's CancellationException.
                if (job != null && !job.isActive()) {
                    final CancellationException cancellation = job.getCancellationException();
                    this.onCancellation(cancellation);
                    earlyResult.resumeWith(ResultKt.createFailure(cancellation));
                }
                else if (exceptionalResult != null) {
                    earlyResult.resumeWith(new FailureWrapper(exceptionalResult));
                }
                else {
                    earlyResult.resumeWith(this.getSuccessfulResult(state));
                }
            }
            catch (final Throwable e) {
                // The context is restored on the throwing path as well, before rethrowing, so a
                // failed resume does not leave the coroutine's context installed on this thread.
                if (element == null || element.needsRestore()) {
                    ThreadContexts.restoreContext(context, oldValue);
                }
                throw e;
            }
            if (element == null || element.needsRestore()) {
                ThreadContexts.restoreContext(context, oldValue);
            }
        }
        catch (final WrappedException ex) {
            Errors2.handleException(this.getDelegate().getContext(), ex.wrapped);
        }
        catch (final Throwable t) {
            // Any other throwable, including one rethrown from the inner block, is treated as a
            // fatal error.
            this.handleFatalException(t);
        }
    }
}
