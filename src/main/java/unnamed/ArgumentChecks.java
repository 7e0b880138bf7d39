package unnamed;

/** Argument checks of the layout calls: a bad argument is refused with its message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Refuses a negative count, naming it: "initialCapacity cannot be negative but was: -1". */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
