package unnamed;

/** Argument checks of the layout calls: a bad argument is refused with its message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
