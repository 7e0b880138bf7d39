package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Takes each value EmitAdapter emits; may suspend (returns COROUTINE_SUSPENDED).
 */
public interface TargetSink {
    Object accept(Continuation continuation, Object value);
}
