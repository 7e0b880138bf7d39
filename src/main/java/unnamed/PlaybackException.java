package unnamed;

import java.io.IOException;

/** An I/O failure that carries an int error code. */
public class PlaybackException extends IOException {

    /** The {@code errorCode} of this exception. */
    public final int errorCode;

    /**
     * The message comes from the cause, as IOException(Throwable) sets it.
     */
    public PlaybackException(Exception cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public PlaybackException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public PlaybackException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Carries neither a message nor a cause, only the error code.
     */
    public PlaybackException(int errorCode) {
        this.errorCode = errorCode;
    }
}
