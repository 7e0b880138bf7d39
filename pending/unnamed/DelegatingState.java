/*
 * Wraps a ScrollTarget and forwards animation checks, scrolling and raw deltas to it. The forward
 * and backward can-scroll answers come instead from two states built once in the constructor from
 * one shared condition.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class DelegatingState implements ScrollTarget {
    public final ScrollTarget delegate;
    public final State backwardState;
    public final State forwardState;

    /**
     * Both derived states come from the same condition. The byte picks which predicate each holds:
     * 0 for backward, 1 for forward.
     */
    public DelegatingState(ScrollTarget scrollTarget, StateCondition condition) {
        this.delegate = scrollTarget;
        this.backwardState = SharedStateHolder.wrapInEffect(new ComparisonPredicate(condition, (byte) 0));
        this.forwardState = SharedStateHolder.wrapInEffect(new ComparisonPredicate(condition, (byte) 1));
    }

    /**
     * Reads the state on each call; the cast and unboxing need the predicate's value to be a
     * non-null Boolean.
     */
    @Override
    public final boolean getCanScrollForward()      { return (Boolean) forwardState.getValue(); }

    @Override
    public final boolean getCanScrollBackward()    { return (Boolean) backwardState.getValue(); }

    @Override
    public final boolean isAnimating()            { return delegate.isAnimating(); }

    @Override
    public final Object scroll(ScrollPriority scrollPriority, BinaryFunction block, SuspendContext continuation) {
        // Passes all three arguments through and returns the delegate's result unchanged, so
        // scroll behaviour is entirely the delegate's.
        return delegate.scroll(scrollPriority, block, continuation);
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return delegate.dispatchRawDelta(f);
    }
}
