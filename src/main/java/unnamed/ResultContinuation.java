/*
 * Continuation step that rethrows the exception held by a failed Result and otherwise returns the
 * resumed value unchanged; the constructor also rejects a null continuation.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.coroutines.Continuation;
public final class ResultContinuation extends RestrictedContinuationImpl {
    public ResultContinuation(Continuation continuation) {
        super(continuation);
        continuation.getClass();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
