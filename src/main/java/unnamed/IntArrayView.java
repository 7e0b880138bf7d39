/*
 * Fixed-size List of Integer over the range [start, end) of an int array, without copying. Reads
 * box elements on demand, and set writes straight into the shared array, as do views made by
 * subList. Indexes given to and returned by the list are relative to start, while the loops use
 * absolute array positions. equals and hashCode follow the List rules, so a view equals any List
 * holding the same integers in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

    public final int[] array;
    public final int end;
    public final int start;

    public IntArrayView(int[] src) {
        this(src, 0, src.length);
    }

    /**
     * Copies out only the viewed range; start 2 and end 5 give a 3-element array.
     */
    public final int[] toIntArray() {
        return Arrays.copyOfRange(this.array, this.start, this.end);
    }

    public IntArrayView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    /**
     * Scans the whole range and records the last match; any match returns true.
     */
    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Integer)) {
            return false;
        }
        int i = ((Integer) obj).intValue();
        int start2 = this.start;
        int end2 = this.end;
        int[] iArr = this.array;
        int index = -1;
        for (int index2 = start2; index2 < end2; index2++) {
            if (iArr[index2] == i) {
                index = index2;
            }
        }
        if (index != -1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            return super.equals(obj);
        }
        IntArrayView other = (IntArrayView) obj;
        int size = size();
        if (other.size() != size) {
            return false;
        }
        // Compares by offset from each view's own start, so views at different positions, even
        // over different arrays, can be equal.
        for (int i = 0; i < size; i++) {
            if (this.array[this.start + i] != other.array[other.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int i) {
        Assertions.checkElementIndex(i, size());
        return Integer.valueOf(this.array[this.start + i]);
    }

    /**
     * Same result as List.hashCode, because an Integer hashes to its value. For [1, 2] it is (31 +
     * 1) * 31 + 2 = 994.
     */
    @Override
    public int hashCode() {
        int i2 = 1;
        for (int i3 = this.start; i3 < this.end; i3++) {
            i2 = (i2 * 31) + this.array[i3];
        }
        return i2;
    }

    /**
     * Returns the first match relative to start; with start 2 and the value at array position 5,
     * the result is 3.
     */
    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int i = ((Integer) obj).intValue();
        int i2 = this.start;
        int index = -1;
        for (int index2 = i2; index2 < this.end; index2++) {
            if (this.array[index2] == i) {
                index = index2;
                break;
            }
        }
        if (index >= 0) {
            return index - this.start;
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int i = ((Integer) obj).intValue();
        int index = -1;
        for (int index2 = this.end - 1; index2 >= this.start; index2--) {
            if (this.array[index2] == i) {
                index = index2;
                break;
            }
        }
        if (index >= 0) {
            return index - this.start;
        }
        return -1;
    }

    /**
     * Writes through to the backing array and returns the old value; a null obj fails on unboxing.
     */
    @Override
    public Object set(int i, Object obj) {
        Integer integer = (Integer) obj;
        Assertions.checkElementIndex(i, size());
        int[] iArr = this.array;
        int i2 = this.start + i;
        int result = iArr[i2];
        iArr[i2] = integer;
        return Integer.valueOf(result);
    }

    @Override
    public int size() {
        return this.end - this.start;
    }

    /**
     * An empty range returns the shared Collections.EMPTY_LIST. Any other range is a new view over
     * the same array with its bounds shifted by start.
     */
    @Override
    public List subList(int startIndex, int endIndex) {
        Assertions.checkRangeIndexes(startIndex, endIndex, size());
        if (startIndex == endIndex) {
            return Collections.EMPTY_LIST;
        }
        int i = this.start;
        return new IntArrayView(this.array, startIndex + i, i + endIndex);
    }

    /**
     * Capacity assumes about five characters per element. The first element is written before the
     * loop, so separators go only between elements.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] iArr = this.array;
        int start2 = this.start;
        sb.append(iArr[start2]);
        int end2 = this.end;
        for (int start3 = start2 + 1; start3 < end2; start3++) {
            sb.append(", ");
            sb.append(this.array[start3]);
        }
        sb.append(']');
        return sb.toString();
    }
}
