package unnamed;

/** A case that the code does not know. */
public final class UnsupportedModeException extends RuntimeException {
    public UnsupportedModeException() {
        super("No case for this value");
    }

    /** A failure that the caller passes on as unchecked (ExoLoader's initialisers). */
    public UnsupportedModeException(Throwable cause) {
        super(cause);
    }
}
