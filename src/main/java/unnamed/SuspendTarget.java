package unnamed;

import kotlin.coroutines.Continuation;

/** The owner ResumingContinuation re-enters: its suspending execute (only the member the frame calls; plainest form; not told). */
public interface SuspendTarget {
    Object execute(Object input, Continuation continuation);
}
