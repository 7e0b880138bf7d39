/*
 * Holds scrollToCategory's suspended state; on resume it stores the result, sets the top bit of
 * stateBits and calls scrollToCategory again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumeContinuation2 extends BaseContinuation {
    public int index;
    public f82 upstream;
    public Object result;
    public int stateBits;

    public ResumeContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return CategoryOrderScreen.scrollToCategory(null, 0, this);
    }
}
