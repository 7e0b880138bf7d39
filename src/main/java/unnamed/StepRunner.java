package unnamed;

import kotlin.coroutines.Continuation;

/** The owner ResumableContinuation re-enters: its suspending run (only the member the frame calls; plainest form; not told). */
public interface StepRunner {
    Object run(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);
}
