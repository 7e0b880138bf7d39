/*
 * Describes a float decay by elapsed nanoseconds: implementers give value, velocity and total
 * duration from the start value, start velocity and target, and vectorize wraps this spec in an
 * HttpSourceFactory.
 */
package unnamed;

public interface FloatDecaySpec extends Source {
    @Override
    default VectorConverter vectorize(ConverterParam converterParam) {
        return new HttpSourceFactory(this);
    }

    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity, float targetValue);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity, float targetValue);

    long getDurationNanos(float initialValue, float initialVelocity, float targetValue);

    /**
     * Returns the end velocity by evaluating the velocity at the full duration.
     */
    default float getVelocity(float initialValue, float initialVelocity, float targetValue) {
        return getVelocityFromNanos(getDurationNanos(initialValue, initialVelocity, targetValue), initialValue, initialVelocity, targetValue);
    }
}
