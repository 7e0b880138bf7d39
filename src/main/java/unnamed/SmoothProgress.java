/*
 * Holds progress bounds and, at construction, computes current by interpolating at time end over 0
 * to duration.
 */
package unnamed;

public final class SmoothProgress {
    public final long start;
    public final long end;
    public final long offset;
    public long elapsed;
    public long from;
    public long to;
    public long duration;
    public long current;

    public SmoothProgress(long start, long end, long from, long to, long duration, long offset) {
        this.start = start;
        this.end = end;
        this.elapsed = 0L;
        this.from = from;
        this.to = to;
        this.duration = duration;
        this.offset = offset;
        this.current = interpolate(end, 0L, duration, from, to, offset);
    }

    public static long interpolate(long time, long startTime, long endTime, long startValue, long endValue, long offset) {
        // Value or time ranges of one or less return startValue unchanged.
        if (startValue + 1L < endValue && startTime + 1L < endTime) {
            // For example, time 50 over 0..100 with values 0..1000 and offset 0 gives progress
            // 500, then 500 - 25 = 475, which goes to Constants.clamp with bounds 0 and 999.
            long progress = (long) ((time - startTime) * ((float) (endValue - startValue) / (endTime - startTime)));
            return Constants.clamp(progress + startValue - offset - progress / 20L, startValue, endValue - 1L);
        }
        return startValue;
    }
}
