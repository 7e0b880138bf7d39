package unnamed;

import java.util.RandomAccess;

public final class ArrayItemsView extends q0 implements RandomAccess {
    public final dw[] items;
    public final int[] indices;

    public ArrayItemsView(dw[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int a() {
        // Size comes from items alone.
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Values that are not dw are rejected before super is asked; indexOf and lastIndexOf
        // return -1 the same way.
        if (!(obj instanceof dw)) {
            return false;
        }
        return super.contains((dw) obj);
    }

    @Override
    public final Object get(int i) {
        // Relies on the array's bounds check, which throws ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof dw)) {
            return -1;
        }
        return super.indexOf((dw) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof dw)) {
            return -1;
        }
        return super.lastIndexOf((dw) obj);
    }
}
