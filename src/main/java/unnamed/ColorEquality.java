package unnamed;

/**
 * Equality of two packed colours (Compose's Color is a value class over one long: two colours are the
 * same exactly when their packed values are).
 */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
