package unnamed;

/** The project's holder of throwable helpers (each a one-line call of what Kotlin's stdlib does). */
public final class Throwables {
    private Throwables() {
    }

    /** A short text for the log about a failure (ErrorFormat.describe). */
    public static String describe(Throwable e) {
        return ErrorFormat.describe(e);
    }

    /** Kotlin's {@code e.message}. */
    public static String messageOf(Throwable e) {
        return e.getMessage();
    }
}
