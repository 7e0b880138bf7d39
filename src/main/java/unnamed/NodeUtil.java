package unnamed;

/** The layout a node of the copies' chain belongs to (DelegatableNode.requireLayoutNode). */
public final class NodeUtil {
    private NodeUtil() {
    }

    public static LayoutNode requireNode(BaseController node) {
        return NodeKt.requireLayoutNode(node);
    }
}
