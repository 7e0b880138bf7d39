package unnamed;

import java.io.IOException;

/** Text that is not valid in a codec's alphabet or length. */
public final class InvalidEncodingException extends IOException {
    public InvalidEncodingException(String message) {
        super(message);
    }
}
