/*
 * Runnable that calls perform on its DeferredAction target when run; both kind values lead to the
 * same call.
 */
package unnamed;

public final class TaskRunner4 implements Runnable {

    public final byte kind;
    public final DeferredAction target;

    public TaskRunner4(DeferredAction target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.target.perform();
                return;
            default:
                this.target.perform();
                return;
        }
    }

}
