package unnamed;

import kotlin.coroutines.Continuation;

/** The owner ResumingContinuationWithResult re-enters: its two-value suspending execute (only the member the frame calls; plainest form; not told). */
public interface PairedSuspendTarget {
    Object execute(Object first, Object second, Continuation continuation);
}
