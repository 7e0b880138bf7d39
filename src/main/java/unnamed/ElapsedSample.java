/*
 * IndexedHeap entry that adds one mutable elapsed time in nanoseconds.
 */
package unnamed;

public final class ElapsedSample extends IndexedHeap {
    public long elapsedNanos;
}
