/*
 * Resumption frame for UpdateRunner.update. It stores the incoming result in input, marks state
 * and re-enters update with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class UpdateSuspendContinuation extends BaseContinuation {
    public Function0 callback;

    public Object input;

    public long offset;

    public ValueHolder source;
    public int state;
    public final UpdateRunner owner;

    public UpdateSuspendContinuation(UpdateRunner owner, BaseContinuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit of state flags that this frame is resuming. Update is then re-entered with
        // zero and null arguments, plus this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.update(0L, null, this);
    }
}
