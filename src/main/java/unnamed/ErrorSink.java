package unnamed;

/** The sign-in page builder's name for failing with a message (kotlin error(): IllegalStateException). */
public final class ErrorSink {
    private ErrorSink() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
