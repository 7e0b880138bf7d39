/*
 * Continuation that, when resumed, stores the input, sets the sign bit of state to mark the
 * resumption, and calls owner.execute with itself again.
 */
package unnamed;

public final class SuspendStateMachine2 extends BaseContinuation {
    public StoredValue result;
    public Object input;
    public int state;
    public final TranslationHost owner;

    public SuspendStateMachine2(TranslationHost owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        state |= 0x80000000;
        return owner.execute(this);
    }
}
