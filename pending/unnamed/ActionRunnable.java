package unnamed;

/** Runs its callback. */
public final class ActionRunnable implements Runnable {
    public final Drawable2 callback;
    public final byte actionType;

    public ActionRunnable(Drawable2 callback, byte actionType) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Drawable2 callback = this.callback;
        // Every actionType, including unknown ones, just invokes the callback, so the tag changes
        // nothing here.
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
