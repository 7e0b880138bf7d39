package unnamed;

/** The timeout that is never reached: it keeps no deadline and no timeout (Timeout.NONE). */
public final class NoTimeout extends Timeout {
    @Override
    public Timeout deadline(long deadlineNanos) {
        return this;
    }

    @Override
    public Timeout timeout(long millis) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
