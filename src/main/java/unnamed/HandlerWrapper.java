package unnamed;

import android.os.Handler;

/**
 * Wraps the Handler that HandlerFactory makes for a looper.
 */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
