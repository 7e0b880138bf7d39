/*
 * Resumes a suspended collect on owner: invokeSuspend stores the incoming result, sets the high
 * bit of label, then calls owner.collect again with a null collector and itself as the
 * continuation.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
public final class SuspendingRequest extends BaseContinuation {
    public Object result;
    public FlowCollector state;
    public final Flow owner;
    public int label;

    public SuspendingRequest(Flow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
