package unnamed;

/** The font builder's argument check: a bad axis value is refused with its message. */
public final class FontChecks {
    private FontChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
