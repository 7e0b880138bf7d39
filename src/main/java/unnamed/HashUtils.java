package unnamed;

/**
 * The hash arithmetic of generated hashCode methods: each step adds a field's hash and multiplies
 * by the factor. Other parts add the members their files call here.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int accumulated, int factor, Object value) {
        return (accumulated + (value != null ? value.hashCode() : 0)) * factor;
    }

    public static int mixLong(int accumulated, int factor, long value) {
        return (accumulated + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int accumulated, int factor, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * factor;
    }

    /** value first, as the layout copies pass it: (accumulated + hash of value) * factor. */
    public static int combineHash(float value, int accumulated, int factor) {
        return (accumulated + Float.hashCode(value)) * factor;
    }

    public static int combine(float value, int accumulated, int factor) {
        return combineHash(value, accumulated, factor);
    }

    /** (accumulated + hash of value) * factor, for a float field (ThemedLabelParams.hashCode). */
    public static int mixFloat(float value, int accumulated, int factor) {
        return combineHash(value, accumulated, factor);
    }
}
