/*
 * Wraps an exception and an int code, with an optional message, by passing them unchanged to
 * PlaybackException.
 */
package unnamed;

public final class ColorSpaceException extends PlaybackException {
    public ColorSpaceException(Exception exc, int i) {
        super(exc, i);
    }

    public ColorSpaceException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
