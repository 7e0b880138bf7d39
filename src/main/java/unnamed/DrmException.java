package unnamed;

/** Protected content could not be opened. */
public class DrmException extends Exception {
    public DrmException(String message, Throwable cause) {
        super(message, cause);
    }
}
