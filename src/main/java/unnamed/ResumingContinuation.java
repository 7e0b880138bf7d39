/*
 * On resume, stores the value, sets the top bit of label and re-enters owner.execute with a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumingContinuation extends BaseContinuation {
    public final SuspendTarget owner;
    public Object result;
    public int label;

    public ResumingContinuation(SuspendTarget owner, Continuation async) {
        super(async);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object v) {
        this.result = v;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
