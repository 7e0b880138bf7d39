package unnamed;

/**
 * Calls the action's get() and drops the result; every kind takes the same path.
 */
public final class PriorityRunnable implements Runnable {
    public final byte kind;
    public final Drawable2 action;

    public PriorityRunnable(Drawable2 drawable2, byte b) {
        this.kind = b;
        this.action = drawable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.get();
                return;
            case 1:
                this.action.get();
                return;
            default:
                this.action.get();
                return;
        }
    }
}
