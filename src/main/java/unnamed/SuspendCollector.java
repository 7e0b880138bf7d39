/*
 * Continuation for ParentalControl.verifyPin: on resume it keeps the value in result, sets the top
 * bit of labelBits and calls verifyPin on the owner with null and itself; item and offset are not
 * touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCollector extends BaseContinuation {
    public ItemState item;
    public long offset;
    public Object result;
    public int labelBits;
    public final ParentalControl owner;


    public SuspendCollector(ParentalControl parentalControl, Continuation continuation) {
        super(continuation);
        this.owner = parentalControl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.verifyPin(null, this);
    }
}
