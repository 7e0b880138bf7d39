package unnamed;

import kotlin.ranges.RangesKt;

/** The app's own holder of range helpers; each member is a call of the served function it stands for. */
public final class RangeUtils {
    private RangeUtils() {}

    /** The value limited to [min, max]. */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value limited to [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
