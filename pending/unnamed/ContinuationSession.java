/*
 * Continuation state for a suspending call on SuspendFunction: resumeWith stores the result it was
 * resumed with, sets the resumed bit in flags and calls owner.invoke again, passing itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
public final class ContinuationSession extends BaseContinuation {
    public SuspendLambda item;

    public SessionChannel channel;

    public Object result;

    public int flags;

    public final SuspendFunction owner;

    public ContinuationSession(final SuspendFunction owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(final Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        flags |= 0x80000000;
        return owner.invoke(null, null, this);
    }
}
