/*
 * Carries the suspended state of ActivationManager.refreshActivation, including a started flag and
 * a tag. Resuming stores the result, sets the sign bit of label and calls refreshActivation(false,
 * this) again.
 */
package unnamed;

public final class ProcessContinuation extends BaseContinuation {
    public boolean started;
    public String tag;
    public Object result;
    public int label;
    public final ActivationManager owner;

    public ProcessContinuation(ActivationManager owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshActivation(false, this);
    }

}
