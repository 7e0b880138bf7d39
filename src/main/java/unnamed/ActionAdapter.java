package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The semantics node of a fake child that ModifierChainWalker.createChild builds: it applies the
 * block that fills the child's semantics.
 */
public final class ActionAdapter extends SemanticsController {
    public ActionAdapter(Function1 properties) {
        this.semantics = properties;
    }
}
