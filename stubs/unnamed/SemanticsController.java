package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's semantics modifier node as the first commit's copies of its semantics
 * tree walks (ModifierChainWalker, Scope case 19) read it: a node of the copies' own chain with
 * the semantics kind bit (8) that can be switched off, can merge or clear its descendants'
 * semantics, and applies its properties with a block.
 */
public class SemanticsController extends BaseController {
    public boolean enabled = true;
    public boolean mergeDescendants;
    public boolean clearDescendants;
    /** Sets this node's properties on the receiver it is given; null sets none. */
    public Function1 semantics;

    public SemanticsController() {
        kindSet = 8;
        aggregateChildKindSet = 8;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean mergesDescendants() {
        return mergeDescendants;
    }

    public final boolean isMerging() {
        return mergeDescendants;
    }

    public final boolean isClearing() {
        return clearDescendants;
    }

    public final void applyTo(SemanticsPropertyReceiver receiver) {
        if (semantics != null) {
            semantics.invoke(receiver);
        }
    }
}
