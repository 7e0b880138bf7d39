package unnamed;

/** A link to a parent that is itself a BaseChainNode (the copy's ChildHandleNode): getNode() is that parent. */
public final class ChainedSlot implements ChainLink {
    public final BaseChainNode node;

    public ChainedSlot(BaseChainNode node) {
        this.node = node;
    }

    public BaseChainNode getNode() {
        return node;
    }
}
