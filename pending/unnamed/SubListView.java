package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends q0 implements RandomAccess {
    public final int size;
    public final q0 list;
    public final int offset;

    public SubListView(q0 list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.offset = fromIndex;
        // Bounds go to tl2.r with the parent's size before size is fixed.
        tl2.r(fromIndex, toIndex, list.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int size = this.size;
        if (i < 0 || i >= size) {
            di0.j(Strings.joinLabeled(i, size, "index: ", ", size: "));
            return null;
        }
        return this.list.get(i + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        tl2.r(fromIndex, toIndex, this.size);
        q0 list = this.list;
        int offset = this.offset;
        // A nested view points at the same parent with offsets added, so views never chain.
        // Example: offset 2, subList(1, 3) covers parent indices 3 to 5.
        return new SubListView(list, fromIndex + offset, offset + toIndex);
    }
}
