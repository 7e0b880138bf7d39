package unnamed;

/**
 * A continuation that records the resumed value, sets the top bit of its label, and calls the
 * owner's execute again with itself as the continuation.
 */
public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TaskRunner3 owner;

    public OwnerContinuation(TaskRunner3 taskRunner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
