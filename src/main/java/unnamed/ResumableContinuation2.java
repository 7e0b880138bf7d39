/*
 * Continuation that saves the resumed result, sets the top bit of label, and re-enters the owner's
 * runStep with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends BaseContinuation {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public ResumableContinuation2(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
