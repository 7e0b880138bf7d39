package unnamed;

import kotlin.coroutines.Continuation;
public final class ResultContinuation extends ws3 {
    public ResultContinuation(Continuation continuation) {
        super(continuation);
        // Throws on a null continuation, but only after super has received it.
        continuation.getClass();
    }

    @Override
    public final Object r(Object obj) {
        fl3.x(obj);
        return obj;
    }
}
