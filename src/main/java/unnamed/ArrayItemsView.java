/*
 * Exposes a ByteString array as a fixed-size, random-access List; size and get read the array
 * directly, and the lookup methods answer false or -1 for non-ByteString arguments before
 * delegating to AbstractList.
 */
package unnamed;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import okio.ByteString;

public final class ArrayItemsView extends AbstractList implements RandomAccess {
    public final ByteString[] items;
    public final int[] indices;

    public ArrayItemsView(ByteString[] items, int[] indices) {
        super();
        // The array is stored as given, so later writes to it show through the list.
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Values that are not ByteString are rejected before super is asked; indexOf and lastIndexOf
        // return -1 the same way.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // Indices outside the array throw ArrayIndexOutOfBoundsException from the array access
        // itself.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
