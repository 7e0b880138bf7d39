package unnamed;

import kotlin.coroutines.Continuation;

/** The owner RetryingCall re-enters: its suspending execute (only the member the frame calls; plainest form; not told). */
public interface CallExecutor {
    Object execute(Object input, Continuation continuation);
}
