package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the app's suspend-function frames: the standard library's ContinuationImpl, so a
 * frame resumes under kotlinx.coroutines like any compiled suspend function. releasePending() is
 * called once the frame completes, after the interceptor has released it.
 */
public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(Continuation completion) {
        super(completion);
    }

    @Override
    protected void releaseIntercepted() {
        super.releaseIntercepted();
        releasePending();
    }

    public void releasePending() {
    }
}
