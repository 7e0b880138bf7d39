/*
 * Serves as the resumable frame for InputSessionRunner.establish: on resume it stores the result
 * and sets the top bit of resultLabel, then calls establish again with null arguments and itself
 * so that establish continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class SuspendingCall2 extends BaseContinuation {
    public Object result;
    public int resultLabel;

    public SuspendingCall2(Continuation asyncSource) {
        super(asyncSource);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return InputSessionRunner.establish(null, null, this);
    }
}
