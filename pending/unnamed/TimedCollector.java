/*
 * Continuation object for TimeoutOps.run: it records the resumed result, sets the sign bit of
 * label, and calls run again with itself; L$0 and L$1 keep locals across suspension.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class TimedCollector extends BaseContinuation
{
    public TimeoutHandle L$0;
    public TimedSource L$1;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimeoutOps.run(null, 0L, this);
    }
    
    public TimedCollector(final Continuation continuation) {
        super(continuation);
    }
}
