package unnamed;

/**
 * A node of an IndexedHeap: it keeps its own slot in index and is told the heap it joins.
 * Nodes are ordered by compareTo.
 */
public abstract class HeapNode implements Comparable {
    public int index;

    public abstract void setHeap(TimedTaskHeap heap);
}
