/*
 * Subclasses IllegalArgumentException and passes only its message to the superclass.
 */
package unnamed;

public final class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String str) {
        super(str);
    }
}
