/*
 * Continuation for a suspend call to body: invokeSuspend saves the resumed value in result, sets
 * the sign bit of flags, and calls body again with null, null and this continuation.
 */
package unnamed;

public final class SuspendContinuation11 extends BaseContinuation {
    public final SuspendBlock body;
    public Object result;
    public int flags;
    public Bounds owner;
    public Object savedState;
    public int index;
    public int count;

    public SuspendContinuation11(SuspendBlock suspendBlock, BaseContinuation continuation) {
        super(continuation);
        this.body = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
       SuspendContinuation11 root = this;
       return body.invoke(null, null, root);
    }
}
