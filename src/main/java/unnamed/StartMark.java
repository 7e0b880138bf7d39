package unnamed;

/** The moment a crossfade started (System.nanoTime()); elapsed times are kotlin.time.Duration values (DurationUtil reads them). */
public final class StartMark {
    public final long origin;

    public StartMark(long origin) {
        this.origin = origin;
    }

    /** The time since origin as a Duration's raw value (nanoseconds, shifted left one bit: the nanosecond unit). */
    public static long elapsedSince(long origin) {
        return (System.nanoTime() - origin) << 1;
    }
}
