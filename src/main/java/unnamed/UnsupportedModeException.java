package unnamed;

/** A case that the code does not know. */
public final class UnsupportedModeException extends RuntimeException {
    public UnsupportedModeException() {
        super("No case for this value");
    }
}
