/*
 * Cancellation exception with a default or given message whose stack trace is never captured per
 * instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    // Uses a shared stack trace instead of capturing one.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ContentWriter.emptyStackTrace);
        // Returning this keeps the fillInStackTrace contract.
        return this;
    }

    public MutationInterruptedException(String message) {
        super(message);
    }
}
