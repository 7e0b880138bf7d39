/*
 * Keeps a suspending call's state between resumptions of MediaDownloadUi.firstSuspend: the
 * collector, holder, last result and label.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public final class FirstSuspendContinuation extends BaseContinuation {
    public FlowCollector flow;
    public ValueHolder scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label precedes re-entering firstSuspend with this continuation.
        this.label |= Integer.MIN_VALUE;
        return MediaDownloadUi.firstSuspend(null, this);
    }

    public FirstSuspendContinuation(Continuation completion) {
        super(completion);
    }
}
