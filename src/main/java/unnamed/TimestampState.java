/*
 * Holds a mutable expiresAt value that starts at Long.MAX_VALUE until a caller sets it.
 */
package unnamed;

public final class TimestampState extends DatabaseUtil {

    public long expiresAt;

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public TimestampState() {
        expiresAt = Long.MAX_VALUE;
    }
}
