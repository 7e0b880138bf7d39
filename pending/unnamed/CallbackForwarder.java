/*
 * Implements a one-argument Kotlin function whose behaviour depends on mode. Mode 0 publishes a
 * load result to the ViewHolder held in key. Any other mode delivers one result to every callback
 * waiting under the string key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class CallbackForwarder implements Function1 {
    public final byte mode;
    public final Object key;

    public CallbackForwarder(Object key, byte mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                LoadResult loadResult = (LoadResult) obj;
                if (loadResult == null) {
                    // A null result is replaced by LoadResult(-3), so publish never receives null.
                    loadResult = new LoadResult(-3);
                }
                ((ViewHolder) this.key).publish(loadResult);
                return Unit.INSTANCE;
            default:
                LoadResult result = (LoadResult) obj;
                ArrayList callbacks;
                synchronized (PendingLoads.lock) {
                    callbacks = (ArrayList) PendingLoads.pending.get((String) this.key);
                    if (callbacks == null) {
                        return Unit.INSTANCE;
                    }
                    // The list is removed while the lock is held, so a second delivery for the
                    // same key finds nothing and returns at once. The callbacks run only after the
                    // lock is released.
                    PendingLoads.pending.remove((String) this.key);
                }
                int i = 0;
                while (i < callbacks.size()) {
                    ((Function1) callbacks.get(i)).invoke(result);
                    i++;
                }
                return Unit.INSTANCE;
        }
    }
}
