package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The base of the first commit's modifier nodes: the served Modifier.Node, so the nodes its
 * elements create run in the served Compose UI. shouldAutoInvalidate() is the form the copies
 * override (Modifier.Node's shouldAutoInvalidate property).
 */
public abstract class BaseController extends Modifier.Node {
    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }
}
