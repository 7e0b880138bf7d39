package unnamed;

/** A decoder could not hand on its output. */
public class DecodingException extends DecodeException {
    public DecodingException(String message) {
        super(message);
    }

    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
