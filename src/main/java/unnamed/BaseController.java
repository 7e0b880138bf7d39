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

    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }
}
