/*
 * Connects a Function1 callback to a CallbackNode. create builds a node holding the callback, and
 * update writes the new callback into an existing node so the node itself is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackElement extends ModifierElementBase {
    public final Function1 onEvent;

    public CallbackElement(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final BaseController create() {
        CallbackNode node = new CallbackNode();
        node.callback = onEvent;
        return node;
    }

    @Override
    public final void update(BaseController node) {
        CallbackNode callbackNode = (CallbackNode) node;
        callbackNode.getClass();
        callbackNode.callback = onEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CallbackElement) {
                CallbackElement other = (CallbackElement) o;
                // Equality is by the identity of the callback object, so a new lambda instance
                // with the same body counts as a different element.
                if (onEvent == other.onEvent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 callback = this.onEvent;
        // A null callback hashes to 0, which matches equals treating two null callbacks as equal.
        if (callback != null) {
            return callback.hashCode();
        }
        return 0;
    }
}
