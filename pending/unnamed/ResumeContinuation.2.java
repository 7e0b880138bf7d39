package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final Context2 owner;
    public Object result;
    public int label;

    public ResumeContinuation(Context2 owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object obj) {
        // Stored before re-entering execute, so the resumed step can read it.
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner with this continuation.
        return this.owner.execute(0, this);
    }
}
