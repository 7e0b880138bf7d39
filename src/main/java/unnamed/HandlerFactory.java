/*
 * A single shared instance that builds an Android Handler on the given looper with the callback,
 * wrapped in a HandlerWrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final HandlerWrapper createHandler(Looper looper, Handler.Callback eventHandler) {
        return new HandlerWrapper(new Handler(looper, eventHandler));
    }
}
