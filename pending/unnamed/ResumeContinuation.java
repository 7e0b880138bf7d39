package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends BaseContinuation {
    public CallerState callerState;
    public Object resultValue;
    public int resumeState;
    public final SuspendingSource source;
    public final Context2 owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendingSource source, SuspendContinuation continuation) {
        super(continuation);
        this.source = source;
        this.owner = null;
    }

    public ResumeContinuation(Context2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
        this.source = null;
    }

    /** A frame made for Context2.execute resumes there; one made for collect resumes collect. */
    @Override
    public final Object invokeSuspend(Object result) {
        return this.owner != null ? resumeStep(result) : resumeWithResult(result);
    }

    /**
     * Stores the result and flags resumption, then re-enters collect with this same continuation
     * so it picks up where it stopped.
     */
    public final Object resumeWithResult(Object result) {
        this.resultValue = result;
        // Sets the sign bit of the resume state.
        this.resumeState |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }

    public final Object resumeStep(Object obj) {
        // Stored before re-entering execute, so the resumed step can read it.
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owner with this continuation.
        return this.owner.execute(0, this);
    }
}
