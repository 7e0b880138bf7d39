/*
 * Holds the saved locals of a suspended ContentWriter.animate call so that it can resume there.
 * invokeSuspend stores the resumed value in result, sets the top bit of label and calls animate
 * again with null arguments and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class AnimationContinuation extends BaseContinuation {
    public long J$1;
    public long J$2;
    public int I$0;
    public Object result;
    public int label;
    public SuspendScope L$0;
    public TransitionState L$1;
    public FrameHandle L$2;
    public ProgressState L$3;
    public AnimationTarget L$4;
    public FrameHandle L$5;
    public float F$0;
    public float F$1;
    public float F$2;
    public float F$3;
    public float F$4;
    public long J$0;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call to animate as a resumption rather than a fresh call, and
        // animate reads its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return ContentWriter.animate(null, null, this);
    }
}
