/*
 * Continuation that, on resume, stores the result and re-enters SuspendOps.execute, passing itself
 * as the last argument and null for the other six.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public final class SuspendState extends BaseContinuation
{
    public Object input;
    public int resumeLabel;
    public Object spilledA;
    public Object spilledB;
    public Object spilledC;
    public Object spilledD;
    public Object spilledE;
    public Object spilledF;
    public Object spilledG;
    public Object spilledH;
    public Function1 callback;

    public SuspendState(Continuation continuation)
    {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.input = result;
        // OR-ing in the sign bit keeps the label in the low bits and adds a flag bit above it.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, null, null, null, null, this);
    }
}
