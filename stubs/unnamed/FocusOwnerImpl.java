package unnamed;

/**
 * Stand-in for Compose UI's focus owner (internal to the served runtime) as the first commit's
 * copy of its focus search reads it: the root focus node of the copies' tree and the node that
 * holds focus below it.
 */
public final class FocusOwnerImpl {
    public FocusNode rootNode;

    /** The focused node, followed down from the root through the active children; null when none. */
    public final FocusNode getActiveNode() {
        return rootNode == null ? null : rootNode.findActiveFocusNode();
    }
}
