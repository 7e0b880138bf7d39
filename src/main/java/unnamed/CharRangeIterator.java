package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a CharRange from first to last, one char at a time.
 */
public final class CharRangeIterator implements Iterator, KMappedMarker {
    private final char last;
    private boolean hasNext;
    private char next;

    public CharRangeIterator(char first, char last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        char value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next = (char) (value + 1);
        }
        return Character.valueOf(value);
    }
}
