/*
 * A PlaybackFailure subtype that hands its cause and integer error code straight to the parent
 * constructor.
 */
package unnamed;

public final class ExceptionWithCode extends PlaybackFailure {
    public ExceptionWithCode(Exception cause, int errorCode) {
        super(cause, errorCode);
    }
}
