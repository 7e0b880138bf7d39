/*
 * Resumes like ResumingContinuation: it stores the value and sets label's top bit. It then
 * re-enters the two-argument owner.execute with nulls and this continuation, and also carries an
 * isHandled flag.
 */
package unnamed;

public final class ResumingContinuationWithResult extends BaseContinuation {
    public final PairedSuspendTarget owner;
    public Object result;
    public boolean isHandled;
    public int label;

    public ResumingContinuationWithResult(PairedSuspendTarget owner, BaseContinuation async) {
        super(async);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object v) {
        this.result = v;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
