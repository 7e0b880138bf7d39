/*
 * PlaybackException subclass that passes its message, cause and int code unchanged to the parent
 * constructor.
 */
package unnamed;

public final class RequestException extends PlaybackException {
    public RequestException(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}
