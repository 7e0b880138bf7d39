/*
 * Pairs a timestamp with a payload value.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public final Payload value;

    public TimedValue(long j, Payload payload) {
        this.timestamp = j;
        this.value = payload;
    }
}
