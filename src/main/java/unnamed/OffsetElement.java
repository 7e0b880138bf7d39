/*
 * Describes an x/y offset applied to a layout node. create builds an OffsetNode from the stored
 * values, and update copies them onto an existing node, requesting a relayout when they differ.
 * rtlAware is set to true in both paths and always printed as true.
 */
package unnamed;

final class OffsetElement extends ModifierElementBase {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final BaseController create() {
        OffsetNode node = new OffsetNode();
        node.x = this.x;
        node.y = this.y;
        node.rtlAware = true;
        return node;
    }

    @Override
    public final void update(BaseController renderNode) {
        OffsetNode node = (OffsetNode) renderNode;
        // The old node values are read before the assignments below; reading them afterwards would
        // always compare equal and skip the relayout.
        float oldX = node.x;
        float newX = this.x;
        boolean sameX = DpValues.equal(oldX, newX);
        float oldY = node.y;
        float newY = this.y;
        // a changed offset needs a new placement pass
        if (!sameX || !DpValues.equal(oldY, newY) || !node.rtlAware) {
            NodeUtil.requireNode(node).requestRelayout(false);
        }
        node.x = newX;
        node.y = newY;
        node.rtlAware = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetElement offsetElement = obj instanceof OffsetElement ? (OffsetElement) obj : null;
        return offsetElement != null && DpValues.equal(this.x, offsetElement.x) && DpValues.equal(this.y, offsetElement.y);
    }

    @Override
    public final int hashCode() {
        // Hashes x, then y, then adds the hash of the fixed rtlAware value; equals compares only x
        // and y, since rtlAware never varies.
        return Boolean.hashCode(true) + HashUtil.mixFloat(this.y, Float.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        String xText = DpValues.asString(this.x);
        String yText = DpValues.asString(this.y);
        return StringBuilderUtil.concat("OffsetModifierElement(x=", xText, ", y=", yText, ", rtlAware=true)");
    }
}
