// Stand-in for Guava's immutable set, as media3 hands it out (the media engine is a device here,
// see ExoPlayerAdapter); insertion order is kept.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;

public final class FixedSet<E> extends AbstractSet<E> {
    private final FixedList<E> items;

    public FixedSet(List<E> items) {
        this.items = FixedList.copyOf(items);
    }

    public ReadCursor<E> cursor() {
        return items.listIterator(0);
    }

    @Override
    public Iterator<E> iterator() {
        return cursor();
    }

    @Override
    public int size() {
        return items.size();
    }
}
