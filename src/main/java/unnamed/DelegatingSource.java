/*
 * An abstract Okio Source that forwards reads, close and timeout to a wrapped source, so
 * subclasses override only the calls they change.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class DelegatingSource implements Source {
    public final Source delegate;

    public DelegatingSource(Source delegate) {
        // Calling getClass() on a null delegate throws NullPointerException, so no instance is
        // ever built without one.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer awaitResult, long byteCount) throws IOException {
        // The sink is checked for null the same way before the read is forwarded.
        awaitResult.getClass();
        return this.delegate.read(awaitResult, byteCount);
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable th) {
            // The override declares no checked exception, so any throwable from delegate.close(),
            // checked or not, is rethrown unchanged through the generic cast.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    /**
     * Prints as the subclass's simple name with the delegate in parentheses.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
