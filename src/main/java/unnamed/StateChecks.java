package unnamed;

/** Precondition failures. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
