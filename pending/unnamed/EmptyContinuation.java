package unnamed;

public final class EmptyContinuation implements w71 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final Object k(Object obj, gc0 continuation) {
        return sw4.a;
    }
}
