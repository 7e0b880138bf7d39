/*
 * Continuation frame for StepRunner.runStep. Each resumption stores the result, sets the sign bit
 * of label and calls runStep again, passing itself and null or zero arguments.
 */
package unnamed;

public final class SuspendingStep extends BaseContinuation {
    public int label;
    public Object result;
    public SuspendState state;

    public SuspendingStep(BaseContinuation completion) {
        super(completion);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StepRunner.runStep(null, null, 0L, null, this);
    }
}
