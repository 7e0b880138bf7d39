/*
 * Serves as the resumable frame for CoroutineRunner.run: on resume it stores the result and sets
 * the top bit of resultLabel, then calls run again with null arguments and itself so that run
 * continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingTask extends BaseContinuation {
    public Object result;
    public int resultLabel;

    public SuspendingTask(Continuation asyncSource) {
        super(asyncSource);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return CoroutineRunner.run(null, null, this);
    }
}
