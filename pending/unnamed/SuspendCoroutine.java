package unnamed;

public final class SuspendCoroutine extends hc0 {
    public final uc owner;
    public int label;
    public Object result;
    public td1 resultContinuation;

    public SuspendCoroutine(uc owner, gc0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption before the owner is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
