/*
 * Resumption point for SuspendTransform.collect. It stores the resumed value in result, sets the
 * sign bit of labelState (the usual Kotlin state-machine marker), and calls collect again with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendResultHandler extends BaseContinuation {
    public Object result;
    public int labelState;
    public final SuspendTransform owner;

    public SuspendResultHandler(SuspendTransform owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
