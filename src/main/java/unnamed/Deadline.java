package unnamed;

/** A point on the ClockSource.SYSTEM clock (nanoseconds) by which a phone sign-in request must be read. */
public final class Deadline {
    public long nanoTime;

    /** Milliseconds left, rounded up so that any time left gives at least 1; 0 once it has passed. */
    public int nextMillis() {
        long left = nanoTime - ((Number) ClockSource.SYSTEM.now()).longValue();
        if (left <= 0L) {
            return 0;
        }
        return (int) Math.min(Integer.MAX_VALUE, (left + 999999L) / 1000000L);
    }
}
