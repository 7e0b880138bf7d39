package unnamed;

import java.util.Set;

public final class ResumeState extends hc0 {
    public Set seen;
    public Set pending;
    public Object result;
    public int resumeIndex;
    public final SyncManager owner;

    public ResumeState(SyncManager owner, hc0 continuation) {
        this.owner = owner;
        super(continuation);
    }

    // Stores the result, marks the call as resumed and re-enters the suspended function.
    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting bit 31 makes resumeIndex negative while keeping all its other bits.
        resumeIndex |= 0x80000000;
        return owner.restoreLists(null, null, null, this);
    }
}
