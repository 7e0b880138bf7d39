package unnamed;

/** Precondition failures. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
