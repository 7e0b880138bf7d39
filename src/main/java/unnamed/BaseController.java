package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The base of the first commit's modifier nodes: the served Modifier.Node, so the nodes its
 * elements create run in the served Compose UI. shouldAutoInvalidate() is the form the copies
 * override (Modifier.Node's shouldAutoInvalidate property).
 */
public abstract class BaseController extends Modifier.Node {
    /** What runs when the node leaves the hit tree (TreeUpdater sets it; Modifier.Node keeps its own listener internal). */
    public Function0 pendingTask;

    /*
     * The node-chain links and kind masks as the first commit's copies of Compose UI's tree walks
     * (focus search, semantics, DelegatingNode) read them: Modifier.Node keeps its own internal, so
     * these belong to the copies' own chain and stay empty for nodes the served runtime attaches.
     */
    public BaseController node = this;
    public BaseController parent;
    public BaseController child;
    public int kindSet;
    public int aggregateChildKindSet;

    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }
}
