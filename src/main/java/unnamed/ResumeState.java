package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ResumeState extends BaseContinuation {
    public Set seen;
    public Set pending;
    public Object result;
    public int resumeIndex;
    public final SyncManager owner;

    public ResumeState(SyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the result, marks the call as resumed and re-enters the suspended function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 makes resumeIndex negative while keeping all its other bits.
        resumeIndex |= 0x80000000;
        return owner.restorePrevious(null, null, null, this);
    }
}
