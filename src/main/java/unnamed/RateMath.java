package unnamed;

import androidx.media3.common.C;

/** The seek maps' bit rate arithmetic. */
public final class RateMath {
    private RateMath() {
    }

    /** The bit rate (bits/s) of bytes played over durationUs; Integer.MIN_VALUE + 1 (unset) when the duration is not known (plainest form; not told). */
    public static int rate(long bytes, long durationUs) {
        if (durationUs == C.TIME_UNSET || durationUs <= 0) {
            return Integer.MIN_VALUE + 1;
        }
        return (int) (bytes * 8L * 1_000_000L / durationUs);
    }
}
