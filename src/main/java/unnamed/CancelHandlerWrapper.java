/*
 * Adapts one of two cancellation targets, chosen by the type byte. Type 0 passes the cancel cause
 * to a Function1. Any other type disposes a DisposeHandle and ignores the cause. toString names
 * which of the two forms the wrapper holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class CancelHandlerWrapper implements CancellationCallback {
    public final byte type;
    public final Object target;

    public CancelHandlerWrapper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCancel(Throwable cause) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    ((Function1) target).invoke(cause);
                    break;
                }
            default:
                ((DisposeHandle) target).dispose();
        }
    }

    @Override
    public final String toString() {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Shows the function's simple class name and this wrapper's hex address, not the
                // function's own string.
                return "CancelHandler.UserSupplied[" + ((Function1) target).getClass().getSimpleName() + "@" + CoroutineRunner.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (DisposeHandle) target + "]";
        }
    }
}
