/*
 * Continuation for a suspending SuspendingOwner.run call. On resume it stores the result, sets the
 * sign bit of label and calls run again with itself, the standard marker that lets the suspend
 * function reuse this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingCall extends BaseContinuation {

    public Object result;

    public int label;

    public final SuspendingOwner owner;

    public SuspendingCall(
            SuspendingOwner owner,
            Continuation onDone) {
        super(onDone);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(
                null,
                (Continuation) this
        );
    }
}
