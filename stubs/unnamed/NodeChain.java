package unnamed;

/**
 * Stand-in for Compose UI's node chain of a layout (internal to the served runtime): the head of
 * the layout's modifier nodes, linked by BaseController.child and parent, its tail, and its outer coordinator (the one wrapping the whole layout).
 */
public final class NodeChain {
    public final LayoutNode layoutNode;
    public BaseController head;
    public BaseController tail;
    public Object outerCoordinator;

    NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.outerCoordinator = new RootNode(layoutNode);
    }

    /** Appends node at the end of the chain, adding its kinds to the aggregate masks before it. */
    public final void append(BaseController node) {
        LayoutNode.own(node, layoutNode);
        if (head == null) {
            head = node;
        } else {
            tail.child = node;
            node.parent = tail;
        }
        tail = node;
        node.aggregateChildKindSet = node.kindSet;
        for (BaseController before = node.parent; before != null; before = before.parent) {
            before.aggregateChildKindSet |= node.kindSet;
        }
    }

    /** Whether any node of the chain carries one of the kind bits in mask. */
    public final boolean has(int mask) {
        return head != null && (head.aggregateChildKindSet & mask) != 0;
    }
}
