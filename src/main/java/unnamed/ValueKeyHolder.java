/*
 * Modifier element that hands out the node held by its ValueKey instead of building one, with
 * identity equality and a hash taken from that node.
 */
package unnamed;

public final class ValueKeyHolder extends ModifierElementBase {
    public final ValueKey valueKey;

    public ValueKeyHolder(ValueKey valueKey) {
        this.valueKey = valueKey;
    }

    @Override
    public final BaseController create() {
        // Returns the same node instance on every call.
        return valueKey.node;
    }

    @Override
    public final void update(BaseController baseRenderNode) {
        // the node keeps no state to update
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the same holder object is equal, so two holders of one key still compare unequal.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return valueKey.node.hashCode();
    }
}
