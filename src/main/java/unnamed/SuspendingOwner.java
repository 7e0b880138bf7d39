package unnamed;

import kotlin.coroutines.Continuation;

/** The owner SuspendingCall (run) and SuspendingTask2 (resume) re-enter (only the members the frames call; plainest form; not told). */
public interface SuspendingOwner {
    Object run(Object input, Continuation continuation);

    Object resume(Continuation continuation);
}
