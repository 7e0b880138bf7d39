/*
 * Modifier element that creates a ControllerNode holding a Function1 callback, and on update
 * replaces the callback on the existing node. Equality compares the callback reference itself, so
 * two elements built with different lambda instances are unequal.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
final class NodeElement extends ModifierElementBase {
    public final Function1 modifier;

    public NodeElement(Function1 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final BaseController create() {
        return new ControllerNode(this.modifier);
    }

    @Override
    public final void update(BaseController controller) {
        ControllerNode node = (ControllerNode) controller;
        Function1 callback = this.modifier;
        node.callback = callback;
        // The new callback is passed further only while the node's host is attached. If findNode
        // reports no target, only the stored callback changes.
        if (node.host.attached) {
            BringIntoViewNode bringIntoView = Composable.findNode(node, 2).target;
            if (bringIntoView != null) {
                bringIntoView.update(callback, true);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeElement)) {
            return false;
        }
        return this.modifier == ((NodeElement) o).modifier;
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
