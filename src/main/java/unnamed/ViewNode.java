package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * The layout-node factory that the screens hand to Composer.createNode (Compose's
 * LayoutNode.Constructor): the served ComposeUiNode.Companion.getConstructor(), so the served
 * runtime builds its own nodes. Locals typed NodeFactory/NodeConstructor/PoolFactory are Function0.
 */
public final class ViewNode {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 FACTORY = CONSTRUCTOR;
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function0 factory = CONSTRUCTOR;
    public static final Function0 e0 = CONSTRUCTOR;
    public static final Function0 nodeConstructor = CONSTRUCTOR;
    /** PlayerOverlayContent's name for it. */
    public static final Function0 restartMarker = CONSTRUCTOR;

    private ViewNode() {
    }
}
