package unnamed;

/** Hash steps of the first commit's data classes. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (accumulated + hash of value) * factor, Kotlin's data-class step for a long field. */
    public static int combineLong(int accumulated, int factor, long value) {
        return (accumulated + Long.hashCode(value)) * factor;
    }

    /** The same step for a boolean field (TransitionData, ImageFetchResult): BooleanHashing's. */
    public static int combine(int accumulated, int factor, boolean value) {
        return BooleanHashing.combine(accumulated, factor, value);
    }
}
