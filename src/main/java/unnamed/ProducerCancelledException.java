/*
 * A CancellationException carrying an int code and a Cause; the cause field is separate from
 * Throwable.getCause(), which stays null here.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ProducerCancelledException extends CancellationException {

    public final int code;
    public final Cause cause;

    public ProducerCancelledException(int errorCode, Cause producer) {
        this.code = errorCode;
        this.cause = producer;
    }
}
