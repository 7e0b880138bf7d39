/*
 * Holds the suspended state of Loader.load, namely result and label. Resuming stores the result,
 * sets the sign bit of label and calls load again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class LoadContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Loader owner;

    public LoadContinuation(Loader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

}
