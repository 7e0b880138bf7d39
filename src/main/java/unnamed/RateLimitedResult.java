package unnamed;

/** Too many codes were tried; the server asks to wait this many seconds. */
public final class RateLimitedResult implements ServerReply {
    public final long retryAfterSeconds;

    public RateLimitedResult(long retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RateLimitedResult other && other.retryAfterSeconds == retryAfterSeconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(retryAfterSeconds);
    }

    @Override
    public String toString() {
        return "RateLimited(retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
