/*
 * Records the resumed result, sets the sign bit of its label and hands itself back to the owning
 * SessionController's releaseSession.
 */
package unnamed;

public final class ContinuationImpl3 extends BaseContinuation {
    public Object result;
    public int label;
    public final SessionController owner;

    public ContinuationImpl3(final SessionController owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.releaseSession(this);
    }
}
