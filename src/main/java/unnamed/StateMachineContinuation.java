/*
 * Saves the locals of ItemProcessor.process between suspensions; invokeSuspend stores the resumed
 * value, sets the top bit of stateBits and calls process on the same owner with null arguments and
 * this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends BaseContinuation {
    public StatusMessages slot;
    public Object collector;
    public TaskHandle nextItem;
    public ValueHolder prevItem;
    public ValueHolder element;
    public ValueHolder lastResult;
    public ValueHolder pendingItem;
    public Object value;
    public int stateBits;
    public final ItemProcessor owner;

    public StateMachineContinuation(ItemProcessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }
}
