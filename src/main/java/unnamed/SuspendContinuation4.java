/*
 * Stores the resumed result and re-enters collect on the held Flow, passing itself as the
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation4 extends BaseContinuation {

    public Object result;
    public int label;
    public final Flow owner;

    public SuspendContinuation4(Flow collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which Kotlin suspend state machines read as a resumption
        // marker.
        this.label |= 1 << 31;
        return this.owner.collect(null, this);
    }

}
