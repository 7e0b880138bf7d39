package unnamed;

/** Data-class hash step for a boolean: (acc + hash of value) * factor. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int combine(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
