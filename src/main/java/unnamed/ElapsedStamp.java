package unnamed;

/** A server time (epoch seconds) and the elapsed-realtime clock (ms) read when it was received. */
public final class ElapsedStamp {
    public final long serverTime;
    public final long localTime;

    public ElapsedStamp(long serverTime, long localTime) {
        this.serverTime = serverTime;
        this.localTime = localTime;
    }
}
