/*
 * Wraps a Kotlin Function0 so it can be posted as a Runnable; run invokes the callback once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
/** Runs its callback. */
public final class ActionRunnable implements Runnable {
    public final Function0 callback;
    public final byte actionType;

    public ActionRunnable(Function0 callback, byte actionType) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function0 callback = this.callback;
        // All three branches do the same thing, so actionType never changes what run does.
        switch (this.actionType) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }
}
