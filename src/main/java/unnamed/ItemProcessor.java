package unnamed;

import kotlin.coroutines.Continuation;

/** The owner StateMachineContinuation re-enters: its suspending process (only the member the frame calls; plainest form; not told). */
public interface ItemProcessor {
    Object process(Object first, Object second, Object third, Object fourth, Continuation continuation);
}
