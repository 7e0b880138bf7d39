/*
 * Adapts two abstract hooks, count and elementAt, to the List interface, so a subclass only
 * supplies these and get.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedListBase extends AbstractList<Object> implements List<Object>, KMappedMarker {
    public IndexedListBase() {}

    public abstract int count();

    public abstract Object elementAt(int index);

    @Override
    public final Object remove(int i) {
        return elementAt(i);
    }

    @Override
    public final int size() {
        // The size comes entirely from count(), so it reflects whatever the subclass reports at
        // call time.
        return count();
    }

    public IndexedListBase(int i) {}
}
