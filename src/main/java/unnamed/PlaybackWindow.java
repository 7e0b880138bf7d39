package unnamed;

/**
 * The player's end-of-title window (moved here from the WindowBarController grab-bag): a position
 * in the last stretch of its duration counts as watched to the end.
 */
public final class PlaybackWindow {
    private PlaybackWindow() {
    }

    /**
     * The tail window is the larger of 5% of duration and 10% of it capped at 180000. Example:
     * duration 600000 gives a window of 60000, so pos ≥ 540000 counts; 3600000 gives 180000;
     * 7200000 gives 360000. A duration of zero or less is never near the end.
     */
    public static boolean isDurationNearEnd(long pos, long duration) {
        if (duration <= 0) {
            return false;
        }
        long tail = Math.min(180_000, duration / 10);
        long tailPct = duration * 5 / 100;
        long window = Math.max(tailPct, tail);
        long boundary = duration - window;
        return pos >= boundary;
    }

    public static boolean isStaleDuration(long pos, long serverDuration) {
        // True for any pos over 30000 when serverDuration is zero or negative.
        return pos > 30_000L && !isDurationNearEnd(pos, serverDuration);
    }
}
