/*
 * Holds the throwable a job finished with, plus a handled flag stored as a volatile int. The field
 * offset of that flag is looked up once through Unsafe.
 */
package unnamed;

public class CompletedExceptionally {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            // A failed lookup is rethrown unwrapped, which makes class initialisation fail.
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        // The flag is 1 for handled and 0 for not handled.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
