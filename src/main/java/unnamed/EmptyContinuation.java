/*
 * A FlowCollector that discards every emitted value and returns Unit at once without suspending;
 * INSTANCE is the shared copy.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
public final class EmptyContinuation implements FlowCollector {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
