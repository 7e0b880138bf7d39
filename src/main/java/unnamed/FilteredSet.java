package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A live view of the delegate that shows only the elements the filter accepts (FilteredSortedSet's
 * base). Size and iteration read the delegate at call time; its iterator does not remove.
 */
public class FilteredSet extends AbstractSet {
    public final Collection delegate;
    public final ValuePredicate filter;

    public FilteredSet(Collection delegate, ValuePredicate filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public Iterator iterator() {
        final Iterator source = delegate.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (filter.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }

    @Override
    public int size() {
        int count = 0;
        for (Object element : delegate) {
            if (filter.apply(element)) {
                count++;
            }
        }
        return count;
    }
}
