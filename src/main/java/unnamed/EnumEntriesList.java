/*
 * Read-only random-access list over an array of enum constants. `contains`, `indexOf` and
 * `lastIndexOf` look only at the slot given by the constant's ordinal instead of scanning the
 * array. They therefore assume the array holds each constant at the index of its ordinal.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends kotlin.collections.AbstractList implements ReadOnlyList, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Enum entry = (Enum) obj;
            // The identity check rejects a constant of another enum type whose ordinal happens to
            // fall inside the array.
            if (((Enum) ArrayUtil.getOrNull(entry.ordinal(), this.entries)) == entry) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        Enum[] values = this.entries;
        int length = values.length;
        if (i >= 0 && i < length) {
            return values[i];
        }
        // For index 5 in a list of 3 the message reads "index: 5, size: 3"; the `return null`
        // after it is only reached if that call returns.
        Logger2.throwIndexError(StringBuilderUtil.joinInts(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum element2 = (Enum) ArrayUtil.getOrNull(ordinal, this.entries);
        if (element2 == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum element2 = (Enum) ArrayUtil.getOrNull(ordinal, this.entries);
        if (element2 == entry) {
            return ordinal;
        }
        return -1;
    }
}
