package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CharRange implements Iterable, KMappedMarker {
    public final char first;
    public final char last;

    @Override  
    public Iterator iterator() {
        return new CharRangeIterator(first, last);
    }

    public CharRange(char start, char end) {
        first = start;
        last = (char) RangeMath.progressionLastElement(start, end, 1);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            if (first > last) {
                CharRange that = (CharRange) other;
                if (that.first > that.last) {
                    return true;
                }
            }
            CharRange that = (CharRange) other;
            return first == that.first && last == that.last;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (first > last) {
            return -1;
        }
        return first * 31 + last;
    }

    static { new CharRange('\u0001', '\0'); }
}
