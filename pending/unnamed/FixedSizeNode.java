/*
 * Layout node that measures its single child with the incoming constraints and reports exactly the
 * child's width and height, placing it through a PlaceChildAction that keeps a reference to this
 * node and the measured child.
 */
package unnamed;

public final class FixedSizeNode extends BaseController implements MeasurableLayout {
    public float minScale;
    public boolean isAnimating;
    public float scale;

    @Override // unnamed.MeasurableLayout
    public final LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints) {
        PlacedChild placeable = measurable.measureChild(constraints);
        int w = placeable.width;
        int h = placeable.height;
        PlaceChildAction placement = new PlaceChildAction(this, placeable, (byte) 20);
        return scope.layout(w, h, EmptyAttributes.INSTANCE, placement);
    }

    @Override // unnamed.BaseController
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
