package unnamed;

/** Reads kotlin.time.Duration values held as their raw long (Java can't call the Duration members). */
public final class DurationUtil {
    private DurationUtil() {
    }

    /** Whole milliseconds of a Duration: its low bit tells the unit (0 nanoseconds, 1 milliseconds) of the value above it. */
    public static long toMillis(long duration) {
        long value = duration >> 1;
        return (duration & 1L) == 0L ? value / 1_000_000L : value;
    }
}
