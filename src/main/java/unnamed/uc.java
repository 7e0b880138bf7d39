package unnamed;

import kotlin.coroutines.Continuation;

/** The owner SuspendCoroutine re-enters: its suspending a (only the member the frame calls; plainest form; not told). */
public interface uc {
    Object a(Object input, Continuation continuation);
}
