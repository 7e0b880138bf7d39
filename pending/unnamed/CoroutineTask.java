/*
 * Wraps a task body as a coroutine continuation at construction and drives it when run is called,
 * recording any failure as a completed failure result before rethrowing it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
public final class CoroutineTask extends BaseCoroutine {
    public final Continuation scope;

    public CoroutineTask(CoroutineContext callerContext, BinaryFunction taskBody) {
        super(callerContext, false);
        this.scope = ComposeUtils.startCoroutine(this, this, (BinaryFunction)taskBody);
    }

    @Override
    public final void run() {
        Continuation coroutineTask = this.scope;
        try {
            // Resuming the freshly built continuation through its context's interceptor with Unit
            // starts the body from the beginning.
            CoroutineRunner.resume(ComposeUtils.intercepted(coroutineTask), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // A WrappedException is unwrapped, so the recorded and rethrown failure is its inner
            // cause.
            if (th instanceof WrappedException) {
                cause = ((WrappedException)th).cause;
            }
            complete(new FailureWrapper(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
