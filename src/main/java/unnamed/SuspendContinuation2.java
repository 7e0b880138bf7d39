/*
 * Continuation for SyncManager.refreshGuideIfFree: on resume it stores the result, sets the high
 * bit of label, and calls that method again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final SyncManager owner;

    public SuspendContinuation2(SyncManager syncManager, BaseContinuation continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        this.result = obj;
        // The high bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshGuideIfFree(this);
    }
}
