package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;
import kotlin.jvm.functions.Function1;

/**
 * The block FocusSearch.tryFocusSearch hands to the beyond-bounds search (the two-dimensional
 * form of FocusDismissPredicate): once the focus has moved elsewhere the search is over (TRUE);
 * otherwise node's children are searched again from the previous bounds, and null asks the
 * layout to bring in more content while nothing was found and it has more.
 */
public final class BeyondBoundsSearch implements Function1 {
    public final FocusNode activeNode;
    public final FocusNode node;
    public final FocusBounds previousBounds;
    public final int direction;
    public final Function1 action;

    public BeyondBoundsSearch(FocusNode activeNode, FocusNode node, FocusBounds previousBounds, int direction, Function1 action) {
        this.activeNode = activeNode;
        this.node = node;
        this.previousBounds = previousBounds;
        this.direction = direction;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        BeyondBoundsLayout.BeyondBoundsScope scope = (BeyondBoundsLayout.BeyondBoundsScope) obj;
        if (this.activeNode != NodeKt.getOwner(this.node).getFocusOwner().getActiveNode()) {
            return Boolean.TRUE;
        }
        boolean found = FocusSearch.searchChildrenFocus(this.direction, this.action, this.node, this.previousBounds);
        if (!found && scope.getHasMoreContent()) {
            return null;
        }
        return found;
    }
}
