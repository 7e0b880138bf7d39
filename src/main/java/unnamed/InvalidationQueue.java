package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

/**
 * Modifier nodes waiting to be invalidated, each with its state by index; SwitchTask2 case 23 drains it.
 */
public final class InvalidationQueue {
    public boolean scheduled;
    public MutableVector nodes;
    public MutableVector nodeStates;
    public MutableVector targets;
    public MutableVector targetStates;

    public static void invalidate(Modifier.Node node, NodeState state) {
        if (node instanceof TargetNode) {
            ((TargetNode) node).onInvalidated();
        }
    }
}
