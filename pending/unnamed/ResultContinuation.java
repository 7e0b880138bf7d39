package unnamed;

public final class ResultContinuation extends ws3 {
    public ResultContinuation(gc0 continuation) {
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
