package unnamed;

public interface TimedSequence {
    boolean isInfinite();

    Object valueAtNanos(long j);

    long totalNanos();

    VectorConverter converter();

    Object target();

    AnimVector velocityAtNanos(long j);

    /**
     * The exact end time already counts as finished.
     */
    default boolean isFinishedAt(long j) {
        return j >= totalNanos();
    }
}
