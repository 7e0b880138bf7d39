/*
 * Runnable adapter that invokes a Function0 when run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class PriorityRunnable implements Runnable {
    public final byte kind;
    public final Function0 action;

    public PriorityRunnable(Function0 drawable2, byte b) {
        this.kind = b;
        this.action = drawable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch does the same thing, so any kind value runs the action exactly once and
        // discards its result.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
