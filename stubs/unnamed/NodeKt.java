package unnamed;

/**
 * Stand-in for Compose UI's internal node-chain helpers (DelegatableNode's) as the first commit's
 * copies of its tree walks call them, over the copies' own chain (BaseController.child links) and
 * its LayoutNode stand-in.
 */
public final class NodeKt {
    private NodeKt() {
    }

    /** Pushes the head node of each child layout of node's layout onto stack, last child first. */
    public static void addChildren(NodeList stack, BaseController node) {
        LayoutNode layout = LayoutNode.of(node);
        if (layout == null) {
            return;
        }
        NodeList children = layout.getChildren();
        for (int i = children.size - 1; i >= 0; i--) {
            BaseController head = ((LayoutNode) children.content[i]).nodes.head;
            if (head != null) {
                stack.add(head);
            }
        }
    }

    /** Takes the last node off stack; null when there is no stack or it is empty. */
    public static BaseController popFrom(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (BaseController) stack.removeAt(stack.size - 1);
    }

    /** The layout that holds node; fails when node belongs to none. */
    public static LayoutNode requireLayoutNode(BaseController node) {
        LayoutNode layout = LayoutNode.of(node);
        if (layout == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layout;
    }

    /** The root view of node's layout; fails when it is not attached to one. */
    public static OwnerView getOwner(BaseController node) {
        OwnerView owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
