package unnamed;

public final class RunSyncContinuation extends hc0 {
    public String key;
    public dj4 flow;
    public iu2 collector;
    public Object result;
    public int label;
    public final SyncManager owner;

    public RunSyncContinuation(SyncManager syncManager, hc0 continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    /**
     * Stores the resumed value and sets the top bit of label before re-entering runSync with this
     * same continuation.
     */
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(null, null, this);
    }
}
