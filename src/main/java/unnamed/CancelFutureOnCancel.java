/*
 * Cancellation callback that cancels the held ScheduledFuture and ignores the cause.
 */
package unnamed;
import kotlinx.coroutines.CancelHandler;

import java.util.concurrent.ScheduledFuture;

/**
 * Cancels the wrapped scheduled future when invoked.
 */
public final class CancelFutureOnCancel implements CancelHandler {

    public final ScheduledFuture future;

    public CancelFutureOnCancel(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void invoke(Throwable cause) {
        // false means a run already in progress is not interrupted; only runs that have not
        // started yet are prevented.
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
