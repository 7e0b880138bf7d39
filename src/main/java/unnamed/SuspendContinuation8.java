/*
 * Continuation object that resumes CategoryMover.invoke, with fields that keep values across a
 * suspension.
 */
package unnamed;

public final class SuspendContinuation8 extends BaseContinuation {
    public int flags;
    public final CategoryMover owner;
    public int label;
    public Object input;
    public StatusMessages state;
    public SourceFetchResult job;
    public DispatchHandle dispatcher;
    public FocusRequest flow;
    public CollectorHandle collector;
    public Object result;

    public SuspendContinuation8(CategoryMover mover, BaseContinuation continuation) {
        super(continuation);

        owner = mover;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // Sets the sign bit of flags after storing the resumed value, then re-enters owner.invoke
        // with this continuation as its last argument.
        flags |= Integer.MIN_VALUE;
        return owner.invoke(null, null, null, null, null, null, this);
    }
}
