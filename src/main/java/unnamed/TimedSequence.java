/*
 * Sets the contract for an animation sampled by elapsed nanoseconds: its value and velocity at a
 * given time, its total length, its converter, its target, and whether it is infinite.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface TimedSequence {
    boolean isInfinite();

    Object valueAtNanos(long j);

    long totalNanos();

    TwoWayConverter converter();

    Object target();

    AnimationVector velocityAtNanos(long j);

    /**
     * The sequence counts as finished once j reaches the total: with a total of 500, j = 500 is
     * finished and j = 499 is not.
     */
    default boolean isFinishedAt(long j) {
        return j >= totalNanos();
    }
}
