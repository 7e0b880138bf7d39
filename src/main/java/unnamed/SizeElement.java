/*
 * Modifier element holding minimum and maximum width and height plus enforceIncoming. It copies
 * these five values into a new SizeNode on create and into an existing node on update. Equality
 * compares each size through DpEquality and requires the flags to match exactly; hashCode chains
 * the same five fields.
 */
package unnamed;

final class SizeElement extends ModifierElementBase {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    // Bits of mask mark which sizes are left unspecified (NaN).
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // For example, mask 5 sets bits 1 and 4, so minWidth and maxWidth become NaN and both
        // heights are kept; this path always sets enforceIncoming to true.
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight, (mask & 4) != 0 ? Float.NaN : maxWidth,
                (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override // unnamed.ModifierElementBase
    public final BaseController create() {
        SizeNode node = new SizeNode();
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
        return node;
    }

    @Override // unnamed.ModifierElementBase
    public final void update(BaseController baseController) {
        // The existing node is changed in place, with all five fields overwritten.
        SizeNode node = (SizeNode) baseController;
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeElement)) {
            return false;
        }
        SizeElement other = (SizeElement) obj;
        // Floats are compared through DpEquality.equal rather than with ==, and enforceIncoming must also
        // match.
        return DpEquality.equal(this.minWidth, other.minWidth) && DpEquality.equal(this.minHeight, other.minHeight) && DpEquality.equal(this.maxWidth, other.maxWidth) && DpEquality.equal(this.maxHeight, other.maxHeight) && this.enforceIncoming == other.enforceIncoming;
    }

    @Override
    public final int hashCode() {
        // The hash starts from minWidth times 31, folds in minHeight, maxWidth and maxHeight
        // through HashUtil.combine with multiplier 31, and then adds the flag's hash.
        int hash = Float.hashCode(this.minWidth) * 31;
        return HashUtil.combine(this.maxHeight, HashUtil.combine(this.maxWidth, HashUtil.combine(this.minHeight, hash, 31), 31), 31) + Boolean.hashCode(this.enforceIncoming);
    }
}
