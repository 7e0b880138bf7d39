/*
 * Measures by calling the replaceable three-argument measureBlock with the scope, the child and
 * the raw constraints wrapped in SizeConstraints, then casting the block's result to LayoutResult.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierNode extends BaseController implements MeasurableLayout {
    public Function3 measureBlock;

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild child, long constraints) {
        SizeConstraints sizeConstraints = new SizeConstraints(constraints);
        return (LayoutResult) this.measureBlock.invoke(scope, child, sizeConstraints);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
