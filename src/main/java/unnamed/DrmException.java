package unnamed;

/** Protected content could not be opened. */
public class DrmException extends Exception {
}
