/*
 * Continuation for SearchHelpers.fetchWatchLinks: on resume it stores the value in result, sets
 * the top bit of labelBits and calls that function again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class SuspendCallbackContinuation extends BaseContinuation {
    public Channel2 callbackState;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return SearchHelpers.fetchWatchLinks(null, null, this);
    }

    public SuspendCallbackContinuation(Continuation continuation) {
        super(continuation);
    }
}
