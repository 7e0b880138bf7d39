/*
 * Resumption frame for LockRepository.remove that holds the result and a state word between calls.
 */
package unnamed;

public final class SuspendContinuation10 extends BaseContinuation {
    public Object result;
    public int state;
    public final LockRepository owner;

    public SuspendContinuation10(LockRepository owner, BaseContinuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering remove with this frame, which lets remove
        // tell a resumed call from a fresh one.
        this.state |= Integer.MIN_VALUE;
        return this.owner.remove(null, this);
    }
}
