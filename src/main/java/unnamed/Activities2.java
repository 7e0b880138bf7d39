package unnamed;

/**
 * The details screens' watched rules (MediaDetailsScreenKt): a title counts as watched, and an
 * episode as completed, once its position (ms) is in the last stretch of its duration, the same
 * window the player uses (PlaybackWindow.isDurationNearEnd).
 */
public final class Activities2 {
    private Activities2() {
    }

    public static boolean reachedEnd(long position, long duration) {
        return PlaybackWindow.isDurationNearEnd(position, duration);
    }

    public static boolean isCompleted(long position, long duration) {
        return PlaybackWindow.isDurationNearEnd(position, duration);
    }
}
