package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion under the name the action sheets (ChannelActionsContent, CategoryMoveContent) reads before making its nodes. */
public final class CompositionLocals {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = companion;

    private CompositionLocals() {
    }
}
