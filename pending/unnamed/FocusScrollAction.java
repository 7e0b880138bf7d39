/*
 * Handles a focus move event for a node backed by an Android view. Kind 0 asks Android to focus
 * the view in the event's direction when the view holds no focus. It passes the rectangle of the
 * active Compose focus node, converted into the view's coordinates, as a hint, and it cancels the
 * event when the request fails. Any other kind only calls requireView on the node and returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.view.View;

public final class FocusScrollAction implements Function1 {

    public final byte kind;

    public final FocusViewNode node;

    public FocusScrollAction(FocusViewNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusViewNode node = this.node;
        FocusMoveEvent event = (FocusMoveEvent) obj;
        switch (kind) {
            case 0:
                View view = ViewNodes.requireView(node);
                // If the view is already focused or contains a focused child, the event is left
                // untouched.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((OwnerView) Composable.requireOwner(node)).getFocusOwner();
                    View rootView = CoroutineRunner.requireRootView(node);
                    Integer direction = FocusInterop.toAndroidDirection(event.direction);
                    // Both screen locations are read so that focus bounds in root-view coordinates
                    // can be shifted into this view's coordinates.
                    int[] rootLocation = new int[2];
                    rootView.getLocationOnScreen(rootLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FocusNode focusNode = DelayUtils.findActiveFocusNode(((FocusManagerImpl) focusOwner).rootNode);
                    Rect rect = null;
                    FocusBounds bounds;
                    if (focusNode != null) {
                        bounds = DelayUtils.focusRect(focusNode);
                    } else {
                        bounds = null;
                    }
                    // With no active focus node, bounds and rect stay null and requestFocus gets
                    // no hint. Example: focused left 100, root at screen x 0 and view at screen x
                    // 40 give rect.left 60.
                    if (bounds != null) {
                        // move the focused bounds from the root view's coordinates into this view's coordinates
                        rect = new Rect((int) bounds.left + rootLocation[0] - viewLocation[0],
                                (int) bounds.top + rootLocation[1] - viewLocation[1],
                                (int) bounds.right + rootLocation[0] - viewLocation[0],
                                (int) bounds.bottom + rootLocation[1] - viewLocation[1]);
                    }
                    // Only a refused focus request cancels the event.
                    if (!FocusInterop.requestFocus(view, direction, rect)) {
                        event.cancelled = true;
                    }
                }
                return unit;
            default:
                ViewNodes.requireView(node);
                return unit;
        }
    }
}
