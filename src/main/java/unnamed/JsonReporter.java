package unnamed;

/** Start time of the app process (SystemClock.elapsedRealtime()), recorded first thing in MarqueeApp.onCreate. */
public final class JsonReporter {
    private JsonReporter() {
    }

    public static long appStartElapsed;
}
