package unnamed;

/** Comparisons of values packed into longs. */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
