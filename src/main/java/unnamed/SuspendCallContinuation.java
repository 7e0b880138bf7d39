/*
 * Continuation for BufferedCollector.emit: on resume it stores the result, sets the top bit of
 * label, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendCallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final BufferedCollector delegate;

    public SuspendCallContinuation(BufferedCollector bufferedCollector, Continuation completion) {
        super(completion);
        this.delegate = bufferedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
