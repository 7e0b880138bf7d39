package unnamed;

import androidx.compose.ui.Modifier;

/** A layout tree node as SwitchTask2 cases 15 and 23 read it: its layout state and its chain of modifier nodes. */
public final class TreeNode {
    /** The node's modifier chain; head is its first node. */
    public static final class NodeChain {
        public Modifier.Node head;
    }

    public final NodeLayoutState layoutState = new NodeLayoutState();
    public final NodeChain nodes = new NodeChain();
    /** The root of the lookahead tree the node belongs to; null when it has none. */
    public Object rootLink;
}
