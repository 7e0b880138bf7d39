package unnamed;

import java.util.NoSuchElementException;

/**
 * The collection failures the Kotlin standard library throws: an iterator past its end, an index
 * that overflowed Int.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
