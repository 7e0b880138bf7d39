package unnamed;

import kotlin.coroutines.Continuation;

/** The owner SuspendContinuation8 re-enters: its suspending invoke (only the member the frame calls; plainest form; not told). */
public interface CategoryMover {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Continuation continuation);
}
