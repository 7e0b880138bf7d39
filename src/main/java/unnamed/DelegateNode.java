/*
 * Modifier element that carries a Function3 into a MeasureDelegateNode: create builds a fresh node
 * holding it, and update swaps it into an existing node. Equality compares the function by
 * reference, so a new lambda instance makes the element unequal and triggers update. hashCode
 * stays consistent because equal elements share the same function object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

final class DelegateNode extends ModifierElementBase {
    public final Function3 getName;

    public DelegateNode(Function3 composableFunction) {
        this.getName = composableFunction;
    }

    @Override // unnamed.ModifierElementBase
    public final BaseController create() {
        MeasureDelegateNode measureDelegateNode = new MeasureDelegateNode();
        measureDelegateNode.getSentineltracker = this.getName;
        return measureDelegateNode;
    }

    @Override // unnamed.ModifierElementBase
    public final void update(BaseController baseController) {
        ((MeasureDelegateNode) baseController).getSentineltracker = this.getName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegateNode)) {
            return false;
        }
        Function3 composableFunction = this.getName;
        DelegateNode delegateNode = (DelegateNode) obj;
        return composableFunction == delegateNode.getName;
    }

    public final int hashCode() {
        return this.getName.hashCode();
    }
}
