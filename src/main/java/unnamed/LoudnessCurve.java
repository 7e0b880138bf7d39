/*
 * Holds a gain and a scale taken from a scale source. estimate turns an amplitude into an estimate
 * built from the log ratio that CubicBezierTable gives against gain times scale.
 */
package unnamed;

public final class LoudnessCurve {
    public final float gain;
    public final float scale;

    public LoudnessCurve(final float gain, final ScaleSource scaleSource) {
        this.gain = gain;
        final float density = scaleSource.getScale();
        final float reference = LoudnessConstants.REFERENCE;
        // scale is density times a fixed product of constants; gain is kept apart and multiplied
        // in on each estimate.
        this.scale = density * 386.0878f * 160.0f * 0.84f;
    }

    public final LoudnessEstimate estimate(final float amplitude) {
        final float[] values = CubicBezierTable.values;
        final double logRatio = CubicBezierTable.logRatio(amplitude, this.gain * this.scale);
        final double actualDroop = logRatio / (LoudnessConstants.REFERENCE - 1.0d);
        // With r for REFERENCE and L for logRatio, the float is exp(r/(r-1)·L)·gain·scale and the
        // long is exp(L/(r-1))·1000, truncated.
        return new LoudnessEstimate(amplitude, (float) (Math.exp(LoudnessConstants.REFERENCE / (LoudnessConstants.REFERENCE - 1.0d) * logRatio) * (this.gain * this.scale)), (long) (Math.exp(actualDroop) * 1000.0d));
    }
}
