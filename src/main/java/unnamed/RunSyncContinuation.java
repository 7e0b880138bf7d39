/*
 * Carries the state of a suspended runSync call. When resumed, invokeSuspend stores the result and
 * sets the sign bit of label to mark the resume. It then re-enters runSync with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class RunSyncContinuation extends BaseContinuation {
    public String key;
    public BaseSuspendLambda flow;
    public Mutex collector;
    public Object result;
    public int label;
    public final SyncManager owner;

    public RunSyncContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(null, null, this);
    }
}
