package unnamed;

/**
 * The heap of timed tasks: the one kind of IndexedHeap that nodes are added to.
 */
public class TimedTaskHeap extends IndexedHeap {
}
