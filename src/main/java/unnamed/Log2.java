package unnamed;

/**
 * The failed checks of the first commit's toolkit copies (Compose's checkPrecondition and
 * requirePrecondition): the state checks throw IllegalStateException, the argument checks
 * IllegalArgumentException.
 */
public final class Log2 {
    private Log2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }
}
