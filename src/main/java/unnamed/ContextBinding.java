package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
/**
 * Adds no behaviour; it only passes the source and context to BaseContinuation.
 */
public final class ContextBinding extends BaseContinuation {
    public ContextBinding(Continuation asyncSource, CoroutineContext coroutineContext) {
        super(asyncSource, coroutineContext);
    }

    // The frame passes the result through as it is (plainest form; not told).
    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
