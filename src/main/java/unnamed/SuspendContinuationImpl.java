/*
 * Continuation that runs a two-argument function with block and itself, then completes with the
 * value it is resumed with; stage tracks which step comes next.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
public final class SuspendContinuationImpl extends BaseContinuation {
    public final BinaryFunction scope;
    public final Continuation block;
    public byte stage;

    public SuspendContinuationImpl(Continuation completion, CoroutineContext context, BinaryFunction function, Continuation argument) {
        super(completion, context);

        this.scope = function;
        this.block = argument;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(stage) {
            case 0:
                // Stage advances before the call, so a resume after the function suspends lands in
                // case 1, and any later resume reaches the already-completed error.
                stage = 1;
                ResultKt.throwOnFailure(result);
                BinaryFunction scope = this.scope;
                scope.getClass();
                // Confirms the function accepts two arguments before invoking it with block and
                // this continuation.
                ArityChecks.check(2, scope);
                return scope.invoke(block, this);
            case 1:
                stage = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                Log3.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
