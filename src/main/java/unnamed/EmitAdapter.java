/*
 * Adapts a TargetSink to FlowCollector: emit hands the continuation and value to accept, returning
 * the suspension marker when accept suspends and Unit otherwise.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class EmitAdapter implements FlowCollector {
    public final TargetSink target;

    public EmitAdapter(TargetHandle handle) {
        this.target = handle;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        Object result = target.accept(cont, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
