/*
 * A terminal chain node that decides once, at construction, whether it counts as done. After
 * initialize links it from the seed, it follows slot links from its own next link through each
 * node's next link. It marks itself completed as soon as any node on that path reports isDone.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChainedSegment extends BaseChainNode {
    public final boolean completed;

    public ChainedSegment(ChainSeed chainSeed) {
        super(true);
        boolean done = false;
        initialize(chainSeed);
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long nextOffset = BaseChainNode.NEXT_OFFSET;
        // The next link is read as a volatile field through Unsafe at the shared BaseChainNode
        // offset.
        ChainLink currentLink = (ChainLink) unsafe.getObjectVolatile(this, nextOffset);
        ChainedSlot slot = currentLink instanceof ChainedSlot ? (ChainedSlot) currentLink : null;
        if (slot != null) {
            BaseChainNode currentNode = slot.getNode();
            // Walks the chain until a finished node or the end is reached
            while (true) {
                if (currentNode.isDone()) {
                    done = true;
                    break;
                }
                ChainLink nextLink = (ChainLink) UnsafeAccess.UNSAFE.getObjectVolatile(currentNode, nextOffset);
                ChainedSlot nextSlot = nextLink instanceof ChainedSlot ? (ChainedSlot) nextLink : null;
                // A link that is not a ChainedSlot ends the walk, leaving completed false unless a
                // node already reported done.
                if (nextSlot == null) {
                    break;
                }
                currentNode = nextSlot.getNode();
            }
        }
        this.completed = done;
    }

    @Override
    public final boolean isDone() {
        return this.completed;
    }

    @Override
    public final boolean isTerminal() {
        // Every instance reports itself as terminal.
        return true;
    }
}
