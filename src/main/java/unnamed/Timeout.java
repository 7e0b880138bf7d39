/*
 * Mutable timing settings: an optional absolute deadline measured on the System.nanoTime clock and
 * a separate timeout duration in nanoseconds, with setters that chain. throwIfReached checks for
 * thread interruption first and then the deadline. timeoutNanos is only stored here and is never
 * checked.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {

    public static final NoTimeout NONE = new NoTimeout();
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanosValue() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        Log3.illegalState("No deadline");
        return 0L;
    }

    public Timeout deadline(long deadlineNanos) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanos;
        return this;
    }

    public boolean hasDeadlineSet() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting before comparing stays correct when nanoTime wraps around, and a deadline
        // equal to now already counts as reached.
        if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long millis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Zero is allowed and matches clearTimeout; 250 ms is stored as 250000000 ns.
        if (millis >= 0) {
            this.timeoutNanos = timeUnit.toNanos(millis);
            return this;
        }
        Log3.illegalArgument(Strings.concat("timeout < 0: ", millis));
        return null;
    }
}
