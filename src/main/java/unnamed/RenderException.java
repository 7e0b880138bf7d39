/*
 * Rendering failure exception; the no-argument form supplies a fixed message about an
 * uninitialized decoder.
 */
package unnamed;

public final class RenderException extends DecodingException {
    public RenderException(String str) {
        super(str);
    }

    public RenderException(String str, Throwable th) {
        super(str, th);
    }

    public RenderException() {
        super("Failed to render output buffer to surface: decoder is not initialized.");
    }
}
