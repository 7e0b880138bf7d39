// Stand-in for media3's condition variable (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class ConditionWaiter {
    private boolean done;

    public ConditionWaiter(int unused) {
    }

    public synchronized void open() {
        done = true;
        notifyAll();
    }

    /** Waits at most timeoutMs for open(); true when it came. */
    public synchronized boolean blockUntilDone(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0L) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return done;
            }
        }
        return true;
    }
}
