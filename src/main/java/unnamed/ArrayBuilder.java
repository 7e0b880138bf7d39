/*
 * Growable array of non-null elements with a size and a copyOnWrite flag. append and addAll go
 * through ensureCapacity, which asks expandCapacity for a new length and reallocates when the
 * array is too small or when copyOnWrite is set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ArrayBuilder
{
    public Object[] elements;
    public int size;
    public boolean copyOnWrite;
    
    public ArrayBuilder(final int initialCapacity) {
        ArgumentChecks.checkNonNegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }
    
    /**
     * Grows by about half of the current length, or to twice the highest power of two below the
     * need. Example: length 10 and need 11 gives 16; need 40 gives 64. A negative need signals int
     * overflow and fails; an overflowing result is capped at MAX_VALUE.
     */
    public static int expandCapacity(final int i, final int j) {
        if (j < 0) {
            ErrorLog.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }
        if (j <= i) {
            return i;
        }
        int n;
        if ((n = i + (i >> 1) + 1) < j) {
            n = Integer.highestOneBit(j - 1) << 1;
        }
        if (n < 0) {
            n = Integer.MAX_VALUE;
        }
        return n;
    }
    
    public ArrayBuilder add(final Object element) {
        this.append(element);
        return this;
    }
    
    public final void append(final Object element) {
        // getClass throws on null, so null elements are rejected before any growth.
        element.getClass();
        this.ensureCapacity(1);
        this.elements[this.size++] = element;
    }
    
    public final void addAll(final Iterable iterable) {
        if (iterable instanceof Collection) {
            this.ensureCapacity(((Collection)iterable).size());
            // A CopyableCollection writes straight into the array and returns the new size,
            // skipping per-element adds.
            if (iterable instanceof CopyableCollection) {
                this.size = ((CopyableCollection)iterable).copyInto(this.size, this.elements);
                return;
            }
        }
        final Iterator<Object> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            this.add(iterator.next());
        }
    }
    
    public final void ensureCapacity(final int n) {
        final Object[] elements = this.elements;
        final int expandCapacity = expandCapacity(elements.length, this.size + n);
        // When copyOnWrite is set, the array is copied even if it is large enough, and the flag is
        // then cleared.
        if (expandCapacity > elements.length || this.copyOnWrite) {
            this.elements = Arrays.copyOf(this.elements, expandCapacity);
            this.copyOnWrite = false;
        }
    }
}
