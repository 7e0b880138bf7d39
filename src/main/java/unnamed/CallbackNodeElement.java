/*
 * Modifier element that builds a `CallbackNode` holding a callback and, on update, puts its
 * callback into the existing node. Equality compares callbacks by reference, so a new lambda
 * instance counts as a change even if it behaves the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackNodeElement extends ModifierElementBase {
    public final Function1 callback;

    public CallbackNodeElement(Function1 action) {
        this.callback = action;
    }

    @Override
    public final BaseRenderNode createNode() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CallbackNodeElement) {
                if (this.callback == ((CallbackNodeElement) obj).callback) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the callback's own hash code, which agrees with the reference test in `equals`.
        return this.callback.hashCode();
    }

    @Override
    public final void updateNode(BaseRenderNode node) {
        ((CallbackNode) node).callback = this.callback;
    }
}
