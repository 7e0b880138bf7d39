package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a lock-free doubly linked list whose nodes can be removed from the middle (the role of
 * kotlinx.coroutines' internal ConcurrentLinkedListNode, which Element, the segment base, extends).
 * The tail is never removed; a removed node is unlinked by pointing its live neighbours at each other.
 */
public abstract class LinkedNode {
    private final AtomicReference<LinkedNode> next = new AtomicReference<>(null);
    private final AtomicReference<LinkedNode> prev;

    public LinkedNode(LinkedNode prev) {
        this.prev = new AtomicReference<>(prev);
    }

    /** Whether this node no longer holds anything and may be unlinked. */
    public abstract boolean isRemoved();

    /** The next node, or null for the tail. */
    public final LinkedNode getNext() {
        return next.get();
    }

    /** Links the live neighbours of this removed node to each other; the tail stays. */
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        while (true) {
            LinkedNode left = aliveLeft();
            LinkedNode right = aliveRight();
            LinkedNode oldPrev;
            do {
                oldPrev = right.prev.get();
            } while (!right.prev.compareAndSet(oldPrev, oldPrev == null ? null : left));
            if (left != null) {
                left.next.set(right);
            }
            if (right.isRemoved() && right.getNext() != null) {
                continue;
            }
            if (left != null && left.isRemoved()) {
                continue;
            }
            return;
        }
    }

    private LinkedNode aliveLeft() {
        LinkedNode cur = prev.get();
        while (cur != null && cur.isRemoved()) {
            cur = cur.prev.get();
        }
        return cur;
    }

    private LinkedNode aliveRight() {
        LinkedNode cur = getNext();
        while (cur.isRemoved()) {
            LinkedNode after = cur.getNext();
            if (after == null) {
                return cur;
            }
            cur = after;
        }
        return cur;
    }
}
