package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node factory that Composer.createNode takes (ComposeUiNode's constructor). */
public final class NodeConstructors {
    private NodeConstructors() {
    }

    public static final Function0 LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
}
