package unnamed;

import kotlin.coroutines.Continuation;

/** The owner UpdateSuspendContinuation re-enters: its suspending update (only the member the frame calls; plainest form; not told). */
public interface UpdateRunner {
    Object update(long offset, Object source, Continuation continuation);
}
