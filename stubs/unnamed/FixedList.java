// Stand-in for Guava's immutable list, as media3 hands it out (the media engine is a device here,
// see ExoPlayerAdapter).
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public class FixedList<E> extends AbstractList<E> {
    public static final ListCursor EMPTY_CURSOR = new FixedArrayList<>(new Object[0]).listIterator(0);
    private final Object[] items;

    FixedList(Object[] items) {
        this.items = items;
    }

    public static <E> FixedArrayList<E> of(E... items) {
        return new FixedArrayList<>(items.clone());
    }

    public static <E> FixedArrayList<E> copyOf(List<E> items) {
        return new FixedArrayList<>(items.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ListCursor<E> listIterator(int index) {
        ListIterator<Object> inner = Arrays.asList(items.clone()).listIterator(index);
        return new ListCursor<E>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                return (E) inner.next();
            }

            @Override
            public boolean hasPrevious() {
                return inner.hasPrevious();
            }

            @Override
            @SuppressWarnings("unchecked")
            public E previous() {
                return (E) inner.previous();
            }

            @Override
            public int nextIndex() {
                return inner.nextIndex();
            }

            @Override
            public int previousIndex() {
                return inner.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(E e) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(E e) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
