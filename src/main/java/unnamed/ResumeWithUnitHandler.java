/*
 * Job completion handler that resumes its continuation with Unit however the job ended; because
 * getOnCancelling returns false, it runs at completion rather than when cancelling begins.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobNode;

public final class ResumeWithUnitHandler extends JobNode {

    public final Continuation continuation;

    public ResumeWithUnitHandler(Continuation resultContinuation) {
        this.continuation = resultContinuation;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
