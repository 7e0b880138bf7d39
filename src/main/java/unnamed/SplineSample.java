package unnamed;

/** One point of the fling spline that CubicBezierTable.lookup reads: the distance fraction and its slope there. */
public final class SplineSample {
    public final float value;
    public final float velocity;

    public SplineSample(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
