package unnamed;

/**
 * The continuation a frame runs under once its interceptor has wrapped it. Its state slot is read
 * and swapped by offset; while it holds CoroutineRunner.CLAIMED the continuation is being reused.
 */
public class IntermediateContinuation {
    public static final long STATE_OFFSET;

    public volatile Object state;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(IntermediateContinuation.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
