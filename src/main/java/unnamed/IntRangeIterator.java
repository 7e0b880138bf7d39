/*
 * Iterates integers from a start value to `end` inclusive by `step`. It uses `more` as the
 * has-next flag and `nextValue` as the value to return next, and boxes each value for the
 * `Iterator` interface.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean more;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.end = i2;
        boolean z = true;
        // Empty when a positive step starts past the end or a non-positive step starts before it;
        // an empty iterator parks `nextValue` at `end` with `more` false, so `nextInt` then
        // throws.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.more = z;
        this.nextValue = z ? i : i2;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    /**
     * For (1, 7, 3) this returns 1, 4 and then 7, clearing `more` on 7; the iterator stops only
     * when `nextValue` equals `end` exactly.
     */
    public final int nextInt() {
        int i = this.nextValue;
        if (i != this.end) {
            this.nextValue = this.step + i;
        } else {
            if (!this.more) {
                Logger2.throwNoSuchElement();
                return 0;
            }
            this.more = false;
        }
        return i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
