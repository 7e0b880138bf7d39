package unnamed;

/** Data-class hash step for a nullable object: (acc + hash of value, 0 for null) * factor. */
public final class StringHashing {
    private StringHashing() {
    }

    public static int combine(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
