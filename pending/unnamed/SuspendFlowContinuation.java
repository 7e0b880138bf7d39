/*
 * Continuation for BundleUtils.emitFloat: on resume it stores the value in result, sets the top
 * bit of labelBits and calls that function again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class SuspendFlowContinuation extends BaseContinuation {
    public FloatHolder flowCollector;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return BundleUtils.emitFloat(null, 0.0f, null, this);
    }

    public SuspendFlowContinuation(Continuation continuation) {
        super(continuation);
    }
}
