/*
 * Continuation wrapper that lets its delegate be resumed at most once, guarding the result field
 * with an atomic field updater. The field starts at COROUTINE_SUSPENDED, so the first resumeWith
 * swaps in RESUMED and passes the result to the delegate. Any later call finds RESUMED and only
 * logs Already resumed. Context and caller frame come from the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {

    /**
     * Updates the field by name, so it must stay a volatile Object named result.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;

    private volatile Object result;

    public SafeContinuation(Continuation asyncContinuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Continuation asyncContinuation2 = asyncContinuation;
        this.delegate = asyncContinuation2;
        this.result = coroutineSingletons;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation asyncContinuation = this.delegate;
        if (asyncContinuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) asyncContinuation;
        } else {
            return null;
        }
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = resultUpdater;
        while (true) {
            Object local = this.result;
            CoroutineSingletons coroutineSingletons;
            // UNDECIDED stores the result in the field instead of resuming the delegate. The CAS
            // retries only while the field still reads UNDECIDED; otherwise the outer loop reads
            // it again.
            if (local == CoroutineSingletons.UNDECIDED) {
                do {
                    coroutineSingletons = CoroutineSingletons.UNDECIDED;
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, result)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else if (local != CoroutineSingletons.COROUTINE_SUSPENDED) {
                Log3.error("Already resumed");
                return;
            } else {
                // Only the caller whose CAS to RESUMED succeeds resumes the delegate, so
                // concurrent resumes cannot both reach it.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.RESUMED;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
