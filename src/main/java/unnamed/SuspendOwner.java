package unnamed;

import kotlin.coroutines.Continuation;

/** The owner ResumableContinuation2 (runStep) and ContinuationWrapper (execute) re-enter (only the members the frames call; plainest form; not told). */
public interface SuspendOwner {
    Object runStep(Object input, Continuation continuation);

    Object execute(Object input, Continuation continuation);
}
