/*
 * Cancels a result continuation when a failure arrives. The cause comes from the continuation
 * itself, given this node's owner. For a reusable continuation, compare-and-swap loops first
 * update the delegate's reusable-state slot, and success at handing the cause over ends the call
 * early. Otherwise cancel runs, and only a non-reusable continuation is also detached from its
 * child.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CompletionSubscriber extends CompletionHandlerNode {

    public final ResultContinuation continuation;

    public CompletionSubscriber(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void setFailure(Throwable th) {
        Node owner = getOwner();
        ResultContinuation continuation = this.continuation;
        // The throwable passed to setFailure is not read. The cause handed on is the one the
        // continuation reports for the owner node.
        Throwable cause = continuation.getCancellationCause(owner);
        if (continuation.isReusable()) {
            IntermediateContinuation delegate = (IntermediateContinuation) continuation.delegate;
            long offset = IntermediateContinuation.REUSABLE_OFFSET;
            // Hands the cause to a claimed reusable delegate, or clears its state.
            outer:
            while (true) {
                Object state = AtomicState.UNSAFE.getObjectVolatile(delegate, offset);
                StateName claimed = BoundsUtil.REUSABLE_CLAIMED;
                // Slot holds the claimed marker: try to swap the cause in. On success the method
                // returns at once, so cancel is not called on this path.
                if (CommonUtils.equalsNullable(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = AtomicState.UNSAFE;
                        if (unsafe.compareAndSwapObject(delegate, IntermediateContinuation.REUSABLE_OFFSET, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(delegate, offset) == claimed);
                    continue;
                }
                // A throwable is already stored, so a cause was handed over earlier and the method
                // returns without cancelling.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = AtomicState.UNSAFE;
                    // Any other state is replaced with null. A successful swap leaves both loops
                    // and falls through to cancel.
                    if (unsafe.compareAndSwapObject(delegate, IntermediateContinuation.REUSABLE_OFFSET, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(delegate, offset) == state);
            }
        }
        continuation.cancel(cause);
        if (!continuation.isReusable()) {
            continuation.detachChild();
        }
    }
}
