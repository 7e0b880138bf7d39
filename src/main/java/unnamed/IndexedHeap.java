/*
 * Array-backed binary min-heap of HeapNodes in which each node records its own array index, so any
 * node can be removed by position. add appends a node and sifts it up. removeAt fills the gap with
 * the last element and moves that element up or down. The count is a volatile field accessed
 * through Unsafe at sizeOffset.
 */
package unnamed;

import java.util.Arrays;

public abstract class IndexedHeap {

    public HeapNode[] heap;

    // Read and written only through UnsafeAccess at sizeOffset
    private volatile int _size$volatile;

    public static final long sizeOffset;

    static {
        try {
            sizeOffset = UnsafeAccess.unsafe.objectFieldOffset(IndexedHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void add(HeapNode node) {
        // The cast requires this heap to be a TimedTaskHeap; any other subclass throws
        // ClassCastException before the heap changes.
        node.setHeap((TimedTaskHeap) this);
        HeapNode[] arr = this.heap;
        if (arr == null) {
            // Capacity starts at 4 and doubles when full, so the fifth add copies into 8 slots and
            // the ninth into 16.
            arr = new HeapNode[4];
            this.heap = arr;
        } else if (size() >= arr.length) {
            arr = (HeapNode[]) Arrays.copyOf(arr, size() * 2);
            this.heap = arr;
        }

        int i = size();
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, i + 1);

        arr[i] = node;
        node.index = i;

        siftUp(i);
    }

    public final int size() {
        return UnsafeAccess.unsafe.getIntVolatile(this, sizeOffset);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] arr = this.heap;
        arr.getClass();

        // The size drops first, so size() now indexes the last element; removing index 2 of 5
        // swaps slots 2 and 4.
        UnsafeAccess.unsafe.putIntVolatile(this, sizeOffset, size() - 1);

        restore:
        {
            // If we're not removing the last element
            if (i < size()) {
                swap(i, size());
                int j = (i - 1) / 2;

                // The parent of i is (i - 1) / 2. If the element moved in is smaller than its
                // parent it only needs to go up; otherwise it sifts down.
                if (i > 0) {
                    HeapNode tmp = arr[i];
                    tmp.getClass();
                    HeapNode tmp2 = arr[j];
                    tmp2.getClass();

                    if (tmp.compareTo(tmp2) < 0) {
                        swap(i, j);
                        siftUp(j);
                        break restore;
                    }
                }

                while (true) {
                    int t = 2 * i + 1;
                    if (t >= size()) break;
                    HeapNode[] current = this.heap;
                    current.getClass();
                    // Picks the smaller child, taking the right one only when it exists and
                    // compares lower, and stops once the element is no larger than that child.
                    if (2 * i + 2 < size()) {
                        HeapNode tmp3 = current[2 * i + 2];
                        tmp3.getClass();
                        HeapNode tmp4 = current[t];
                        tmp4.getClass();
                        if (tmp3.compareTo(tmp4) < 0) {
                            t = 2 * i + 2;
                        }
                    }
                    HeapNode tmp5 = current[i];
                    tmp5.getClass();
                    HeapNode tmp6 = current[t];
                    tmp6.getClass();

                    if (tmp5.compareTo(tmp6) <= 0) break;

                    swap(i, t);
                    i = t;
                }
            }
        }

        // After the swaps the removed node sits just past the new size, where it is detached,
        // marked with index -1 and its slot cleared.
        HeapNode lastNode = arr[size()];
        lastNode.getClass();
        lastNode.setHeap(null);
        lastNode.index = -1;
        arr[size()] = null;
        return lastNode;
    }

    public final void siftUp(int i) {
        int j;

        while (i > 0) {
            HeapNode[] arr = this.heap;
            arr.getClass();

            j = (i - 1) / 2;

            Comparable tmp7 = arr[j];
            tmp7.getClass();
            HeapNode tmp8 = arr[i];
            tmp8.getClass();
            if (tmp7.compareTo(tmp8) <= 0) {
                break;
            }

            swap(i, j);
            i = j;
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] tasks = this.heap;
        tasks.getClass();

        HeapNode n2 = tasks[j];
        n2.getClass();
        HeapNode n1 = tasks[i];
        n1.getClass();

        tasks[i] = n2;
        tasks[j] = n1;

        // Both nodes' index fields change along with the array, so later removal by index finds
        // the right node.
        n2.index = i;
        n1.index = j;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
