/*
 * Modifier element whose create returns the node already held by its delegate source, and whose
 * update does nothing.
 */
package unnamed;

public final class NodeDelegate extends ModifierElementBase {
    public final DelegateSource delegate;

    public NodeDelegate(DelegateSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final BaseController create() {
        return this.delegate.node;
    }

    @Override
    public final void update(BaseController node) {
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NodeDelegate) {
            return other == this;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.node.hashCode();
    }
}
