/*
 * Runs one of three actions for an AndroidViewHolder and its LayoutNode, chosen by kind. On a
 * coordinates update (kind 0) it rebinds the node, flags the owner for layout and re-dispatches
 * window insets after the view moves. On a layout child (kind 1) it registers the holder with a
 * ViewsOwner and puts the wrapped view inside the holder. Any other kind only rebinds the node.
 * The holder's screenLocation array and lastPosition persist between calls, so each coordinates
 * update compares against the one before it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.WindowInsets;

public final class ViewHolderEffect implements Function1 {
    public final byte kind;
    public final AndroidViewHolder holder;
    public final LayoutNode node;

    public ViewHolderEffect(AndroidViewHolder holder,
                            LayoutNode node,
                            byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public final Object invoke(Object outer) {
        switch (this.kind) {
            // Reached for every kind other than 0 and 1; outer must be a Message for the cast to
            // succeed, although only the holder and node are used.
            default: {
                Message message = (Message) outer;
                CoroutineRunner.bindNode(this.holder, this.node);
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidViewHolder holder = this.holder;
                View view = holder.view;
                LayoutChild child = (LayoutChild) outer;
                ViewsOwner viewsOwner = child instanceof ViewsOwner ? (ViewsOwner) child : null;
                if (viewsOwner != null) {
                    LayoutNode node = this.node;
                    // The holder is registered both ways, holder to node and node to holder,
                    // around adding it as a child of the handler view, so lookups work from either
                    // side.
                    viewsOwner.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);
                    viewsOwner.getAndroidViewsHandler$ui().addView(holder);
                    viewsOwner.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the holder is exposed to
                    // accessibility services, with traversal handled by the delegate set next.
                    holder.setImportantForAccessibility(1);
                    ViewAttach.setAccessibilityDelegate(holder, new TraversalAccessibilityDelegate(viewsOwner, node, viewsOwner));
                }
                // Android throws when a view that already has a parent is added again, so the
                // wrapped view is added only when the holder is not already its parent; this step
                // also runs when the child is not a ViewsOwner.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                NodeCoordinates coordinates = (NodeCoordinates) outer;
                AndroidViewHolder holder = this.holder;
                CoroutineRunner.bindNode(holder, this.node);
                ((ViewsOwner) holder.owner).needsLayout = true;
                int[] location = holder.screenLocation;
                // The previous coordinates are copied out first because getLocationOnScreen
                // overwrites the shared screenLocation array in place.
                int previousX = location[0];
                int previousY = location[1];
                View view = holder.view;
                view.getLocationOnScreen(location);
                long previousPosition = holder.lastPosition;
                // lastPosition is replaced before the comparison below, and the old value is kept
                // in previousPosition.
                long position = holder.lastPosition = coordinates.screenPosition();
                SimpleUIDimension insetsSource = holder.insets;
                // Re-dispatch insets only when the view moved on screen
                if (insetsSource != null && (previousX != location[0] || previousY != location[1]
                        || !FloatUtil.equalsOffset(previousPosition, position))) {
                    WindowInsets insets = holder.computeInsets(insetsSource).toWindowInsets();
                    // toWindowInsets can yield null, and then no insets are dispatched.
                    if (insets != null) {
                        view.dispatchApplyWindowInsets(insets);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
