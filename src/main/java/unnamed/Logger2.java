package unnamed;

import java.util.NoSuchElementException;

/**
 * Failure helpers: an iterator past its end, an index out of bounds.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A failed check with no message of its own (the message went to Logger3 first). */
    public static void fail() {
        throw new IllegalStateException();
    }
}
