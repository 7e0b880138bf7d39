/*
 * Precomputes 101 samples of an easing curve. For each x = i/100, it bisects for the Bezier
 * parameter whose x-coordinate matches within 1e-5 and stores the curve's y at that parameter.
 * lookup interpolates linearly between neighbouring samples and returns the value together with
 * its slope. values is the same array object as SAMPLES.
 */
package unnamed;

public abstract class CubicBezierTable {

    public static final float[] SAMPLES = new float[101];

    /** LoudnessCurve's name for the same samples. */
    public static final float[] values = SAMPLES;

    static {
        float[] t2e = new float[101];
        float low = 0.0f;
        float high = 0.0f;
        // low is not reset between iterations: the targets only grow, so the previous parameter
        // stays a valid lower bound and shortens each search.
        for (int i = 0; i < 100; i++) {
            float targetX = i / 100.0f;
            float t = 1.0f;
            float mid;
            float u;
            float tu3;
            float t3;
            float x;
            while (true) {
                mid = ((t - low) / 2.0f) + low;
                u = 1.0f - mid;
                tu3 = mid * 3.0f * u;
                t3 = mid * mid * mid;
                x = (mid * 0.35000002f + u * 0.175f) * tu3 + t3;
                float error = Math.abs(x - targetX);
                if (error < 1.0E-5d) break;
                if (x > targetX) {
                    t = mid;
                } else {
                    low = mid;
                }
            }
            SAMPLES[i] = (u * 0.5f + mid) * tu3 + t3;
            float t2 = 1.0f;
            float mid2;
            float u2;
            float tu3_2;
            float t3_2;
            float x2;
            while (true) {
                mid2 = ((t2 - high) / 2.0f) + high;
                u2 = 1.0f - mid2;
                tu3_2 = mid2 * 3.0f * u2;
                t3_2 = mid2 * mid2 * mid2;
                x2 = (u2 * 0.5f + mid2) * tu3_2 + t3_2;
                float error2 = Math.abs(x2 - targetX);
                if (error2 < 1.0E-5d) break;
                if (x2 > targetX) {
                    t2 = mid2;
                } else {
                    high = mid2;
                }
            }
            t2e[i] = (mid2 * 0.35000002f + u2 * 0.175f) * tu3_2 + t3_2;
        }
        // The loop stops at 99, so index 100 is set directly to the curve's end value, 1.
        t2e[100] = 1.0f;
        SAMPLES[100] = 1.0f;
    }

    public static double logRatio(float rate, float baseTime) {
        // The natural log of |rate| × 0.35 divided by baseTime. A zero rate or a zero baseTime
        // gives an infinite result.
        return Math.log((double) (Math.abs(rate) * 0.35f) / (double) baseTime);
    }

    public static SplineSample lookup(float fraction) {
        float fraction2 = RangeUtils.coerceIn(fraction, 0.0f, 1.0f);
        // For example, fraction 0.255 gives index 25, and the value is SAMPLES[25] plus 0.005
        // times the slope between samples 25 and 26. A fraction of 1 or more gives value 1 and
        // velocity 0.
        int index = (int) ((fraction2 * 100.0f) + 0.0f);
        float value;
        float velocity;
        if (index < 100) {
            float t1 = index / 100.0f;
            float t2 = (index + 1) / 100.0f;
            float v1 = SAMPLES[index];
            velocity = (SAMPLES[index + 1] - v1) / (t2 - t1);
            value = ((fraction2 - t1) * velocity) + v1;
        } else {
            value = 1.0f;
            velocity = 0.0f;
        }
        return new SplineSample(value, velocity);
    }
}
