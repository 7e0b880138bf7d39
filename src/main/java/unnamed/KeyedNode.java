package unnamed;

import androidx.compose.ui.node.TraversableNode;

/** A node found by its traverse key (the served TraversableNode; the copies name the key traverseKey()). */
public interface KeyedNode extends TraversableNode {
    Object traverseKey();

    @Override
    default Object getTraverseKey() {
        return traverseKey();
    }
}
