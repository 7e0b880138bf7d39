/*
 * Lazy iterator over a FilteredIterable that yields the source items whose predicate result equals
 * the iterable's includeAll flag. hasNext and next both call computeNext when needed. computeNext
 * advances the source to the next matching item and caches it, so repeated hasNext calls skip
 * nothing. Removal is not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public final FilteredIterable source;
    public final Iterator iterator;
    /**
     * -1 means not yet computed, 1 means nextValue holds a match, and 0 means the source is
     * exhausted.
     */
    public int state;
    public Object nextValue;

    public FilteredIterator(FilteredIterable self) {
        this.source = self;
        this.iterator = this.source.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (true) {
            Iterator iterator = this.iterator;
            if (iterator.hasNext()) {
                Object nextValue = iterator.next();
                FilteredIterable filter = this.source;
                Object predicateResult = filter.predicate.invoke(nextValue);
                // With includeAll false the test inverts: an item is kept when the predicate
                // returns false.
                if (((Boolean) predicateResult).booleanValue() == filter.includeAll) {
                    this.nextValue = nextValue;
                    this.state = 1;
                    return;
                }
            } else {
                break;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }

        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }

        int state = this.state;
        if (state != 0) {
            Object nextValue = this.nextValue;
            // The cached value is cleared and state goes back to -1, so the next call fetches a
            // fresh item.
            this.nextValue = null;
            this.state = -1;
            return nextValue;
        } else {
            CollectionChecks.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
