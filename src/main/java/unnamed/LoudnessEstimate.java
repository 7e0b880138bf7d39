package unnamed;

/** What LoudnessCurve.estimate gives: the amplitude it started from, the distance and the duration in ms. */
public final class LoudnessEstimate {
    public final float amplitude;
    public final float distance;
    public final long duration;

    public LoudnessEstimate(float amplitude, float distance, long duration) {
        this.amplitude = amplitude;
        this.distance = distance;
        this.duration = duration;
    }
}
