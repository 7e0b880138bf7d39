/*
 * Resumption state for a suspending call that runs through withTimeoutOrNull with a zero timeout.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;
public final class SuspendContinuation extends BaseContinuation {
    public ValueHolder holder;
    public Object input;
    public int flags;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Setting the top bit marks the re-entered call as a resume rather than a fresh start.
        this.flags |= Integer.MIN_VALUE;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
