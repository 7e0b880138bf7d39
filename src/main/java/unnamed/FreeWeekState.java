package unnamed;

/** The free week, counted by the seconds the app has been used ("usedSeconds", which MainActivity adds up). */
public final class FreeWeekState {
    public static final long WEEK_SECONDS = 7L * 24 * 60 * 60;
    public final long usedSeconds;

    public FreeWeekState(long usedSeconds) {
        this.usedSeconds = usedSeconds;
    }

    /** True while less than a week of use has been counted. */
    public boolean isActive() {
        return usedSeconds < WEEK_SECONDS;
    }

    /** Seconds of the free week left, never below 0. */
    public long secondsLeft() {
        return Math.max(0L, WEEK_SECONDS - usedSeconds);
    }
}
