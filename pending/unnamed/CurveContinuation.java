/*
 * Holds the saved scope and source of a suspended UtilityBase.collect call; invokeSuspend stores
 * the result, sets the top bit of label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class CurveContinuation extends BaseContinuation {
    public SuspendScope L$0;
    public CurveSource L$1;
    public Object result;
    public int label;

    public CurveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UtilityBase.collect(null, null, this);
    }
}
