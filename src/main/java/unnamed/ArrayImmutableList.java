package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** A read-only list over the first size elements of an array that nobody writes again (ResultBuilder's result). */
public final class ArrayImmutableList extends AbstractList implements CopyableCollection, RandomAccess {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);
    public final Object[] elements;
    public final int size;

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** The elements as a read-only list; a null element throws NullPointerException. */
    public static ArrayImmutableList of(Object... elements) {
        return ofArray(elements.clone());
    }

    /** The collection's elements as a read-only list; a read-only list is returned as it is. */
    public static ArrayImmutableList copyOf(Collection elements) {
        if (elements instanceof ArrayImmutableList) {
            return (ArrayImmutableList) elements;
        }
        return ofArray(elements.toArray());
    }

    /** The array's elements as a read-only list. */
    public static ArrayImmutableList copyOf(Object[] elements) {
        return ofArray(elements.clone());
    }

    /** A builder whose build() gives a read-only list of what was added. */
    public static ResultBuilder builder() {
        return new ResultBuilder(4);
    }

    private static ArrayImmutableList ofArray(Object[] array) {
        for (Object element : array) {
            element.getClass();
        }
        return ImmutableLists.fromArray(array.length, array);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(elements, size);
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }
}
