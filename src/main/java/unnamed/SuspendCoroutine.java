/*
 * Continuation frame for a suspending call on uc. On each resume it stores the result and sets the
 * top bit of label. It then calls owner.a with null and this frame, from which result and label
 * can be read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
public final class SuspendCoroutine extends BaseContinuation {
    public final uc owner;
    public int label;
    public Object result;
    public Function1 resultContinuation;

    public SuspendCoroutine(uc owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
