/*
 * Continuation for a suspend call made by a SuspendingOwner. invokeSuspend stores the incoming
 * result, sets the highest bit of resultState, and calls owner.resume with this object so the
 * owner continues from where it suspended.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SuspendingTask2 extends BaseContinuation {
    public final SuspendingOwner owner;
    public int resultState;
    public Job job;
    public Object result;

    public SuspendingTask2(SuspendingOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
