/*
 * Coroutine context element, registered under the key passed to its constructor, that handles each
 * uncaught coroutine exception by printing its stack trace to standard error. The kind byte is
 * read but does not alter this.
 */
package unnamed;


import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public ExceptionHandler(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        byte kind = this.kind;
        throwable.printStackTrace();
    }

    private final void onErrorStart(CoroutineContext coroutineContext, Throwable throwable) {
    }

    private final void onErrorEnd(CoroutineContext coroutineContext, Throwable throwable) {
    }
}
