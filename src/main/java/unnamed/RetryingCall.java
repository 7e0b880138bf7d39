/*
 * Continuation object for CallExecutor.execute: it stores the resumed result in L$0, sets the sign
 * bit of label, and re-enters execute with null and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class RetryingCall extends BaseContinuation
{
    public Object L$0;
    public int label;
    public final CallExecutor this$0;
    
    public RetryingCall(final CallExecutor this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object l$0) {
        this.L$0 = l$0;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
