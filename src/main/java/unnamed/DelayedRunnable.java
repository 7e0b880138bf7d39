/*
 * Base for runnables that carry a mutable timestamp and an enabled flag set at construction.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {
    public long timestamp;
    public boolean enabled;

    public DelayedRunnable(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
