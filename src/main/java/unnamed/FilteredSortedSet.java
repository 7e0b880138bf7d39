/*
 * Sorted-set view that exposes only the delegate's elements accepted by a ValuePredicate. Range
 * views wrap the delegate's own range view with the same filter, so they stay views rather than
 * copies. first scans upward and last walks downward until an element passes.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet
{
    public FilteredSortedSet(final Collection collection, final ValuePredicate predicate) {
        super(collection, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public SortedSet subSet(final Object o, final Object o2) {
        return (SortedSet) new FilteredSortedSet(
                ((SortedSet) this.delegate).subSet(o, o2), this.filter);
    }

    @Override
    public SortedSet headSet(final Object o) {
        return (SortedSet)new FilteredSortedSet(
                ((SortedSet)this.delegate).headSet(o), this.filter);
    }

    @Override
    public SortedSet tailSet(final Object o) {
        return (SortedSet)new FilteredSortedSet(
                ((SortedSet)this.delegate).tailSet(o), this.filter);
    }

    @Override
    public Object first() {
        for (final Object next : this.delegate) {
            if (this.filter.apply(next)) {
                return next;
            }
        }
        // Reached only when no delegate element passes the filter.
        CollectionChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public Object last() {
        SortedSet<Object> sortedSet = (SortedSet<Object>) this.delegate;
        while (true) {
            final Object last = sortedSet.last();
            if (this.filter.apply(last)) {
                return last;
            }
            // Retry below the rejected element. For {1,2,3,4} with an odd-only filter, 4 fails,
            // headSet(4) is {1,2,3}, and 3 is returned. When nothing passes, last() on an empty
            // headSet throws NoSuchElementException.
            sortedSet = (SortedSet<Object>)sortedSet.headSet(last);
        }
    }
}
