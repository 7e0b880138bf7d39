package unnamed;

/** An unexpected failure (a runtime error or out of memory) thrown while decoding. */
public final class UnexpectedDecodeException extends DecodeException {
    public UnexpectedDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
