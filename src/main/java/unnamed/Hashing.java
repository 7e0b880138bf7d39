package unnamed;

/**
 * The step of a data class's hashCode for a long field: (result + hash of value) * multiplier.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
