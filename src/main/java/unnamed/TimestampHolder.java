/*
 * Mutable timestamp: Long.MIN_VALUE from the no-arg constructor, 0 from the int one.
 */
package unnamed;

public final class TimestampHolder {
    public long timeMillis;

    public TimestampHolder(int i) {}

    public TimestampHolder() {
        this.timeMillis = Long.MIN_VALUE;
    }
}
