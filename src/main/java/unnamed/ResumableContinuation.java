/*
 * Saves the locals of `StepRunner.run` across suspension. When resumed, `invokeSuspend` stores the
 * result and calls `run` again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ResumableContinuation extends BaseContinuation {
    public LoopCursor scope;
    public NodeRef node;
    public Object holder;
    public QueueEntry entry;
    public ComposeKeys keys;
    public int index;
    public Object result;
    public int label;
    public final StepRunner this$0;

    public ResumableContinuation(StepRunner runner, Continuation completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of `label` marks a resumed call, so `run` uses this object's saved
        // state.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders, because the resumed call reads its state from this
        // continuation.
        return this.this$0.run(null, null, null, null, null, this);
    }
}
