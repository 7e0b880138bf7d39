/*
 * A fixed-size window onto a parent AbstractList: index i maps to parent index i plus offset, so
 * reads see the parent's current values while size stays as computed at construction.
 */
package unnamed;

import java.util.List;
import kotlin.collections.AbstractList;
import java.util.RandomAccess;

public final class SubListView extends AbstractList implements RandomAccess {
    public final int size;
    public final AbstractList list;
    public final int offset;

    public SubListView(AbstractList list, int fromIndex, int toIndex) {
        super();
        this.list = list;
        this.offset = fromIndex;
        // Bounds are checked against the parent's size before size is fixed.
        Assertions.checkRangeIndexes(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int size = this.size;
        if (i < 0 || i >= size) {
            // Out-of-range indices go to Assertions.checkElementIndex with the view's own size.
            Assertions.checkElementIndex(i, size);
            return null;
        }
        return this.list.get(i + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Assertions.checkRangeIndexes(fromIndex, toIndex, this.size);
        AbstractList list = this.list;
        int offset = this.offset;
        // Nested views point at the original parent with summed offsets; offset 2 with subList(1,
        // 3) gives a view of parent indices 3 and 4.
        return new SubListView(list, fromIndex + offset, offset + toIndex);
    }
}
