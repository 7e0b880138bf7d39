package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public CallerState callerState;
    public Object resultValue;
    public int resumeState;
    public final SuspendingSource source;

    public ResumeContinuation(SuspendingSource source, SuspendContinuation continuation) {
        super(continuation);
        this.source = source;
    }

    /**
     * Stores the result and flags resumption, then re-enters collect with this same continuation
     * so it picks up where it stopped.
     */
    @Override
    public final Object resumeWithResult(Object result) {
        this.resultValue = result;
        // Sets the sign bit of the resume state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
