/*
 * Keeps per-key integer values for one StyleOwner and works out which owner must be re-measured or
 * re-laid out. applyValue carries a packed offset from a node up to the owner's inner node and
 * stores the rounded result. resetValues rebuilds valueMap from the children and the inner node.
 * notifyChanged sends requests and the dirty mark up through every ancestor, and
 * resolveParentState caches in parentState an owner up the chain whose flags need layout, this one
 * first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** Collects keyed values for a node and tracks which ancestor currently needs them. */
public abstract class ViewStyleState {
    public final StyleOwner owner;
    public boolean dirty = true;
    public final HashMap valueMap = new HashMap();
    public StyleOwner parentState;

    public boolean sizeChanged;
    public boolean paintChanged;
    public boolean transformChanged;
    public boolean layoutChanged;

    public boolean previewEnabled;

    public ViewStyleState(StyleOwner owner) {
        this.owner = owner;
    }

    /**
     * Precondition: owner.innerNode() must be a strict ancestor of node, since reaching it is the
     * walk's only exit. The start node is always adjusted and the inner node never is. When a node
     * on the way has its own value for key, the offset restarts from that value before that node
     * is adjusted.
     */
    public final void applyValue(StyleKey key, int value, BringIntoViewNode node) {
        float start = value;
        // Both halves of the packed offset carry the value.
        long offset = ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(start) & 0xFFFFFFFFL);
        while (true) {
            offset = adjustOffset(node, offset);
            node = node.parent;
            if (node.equals(this.owner.innerNode())) {
                break;
            }
            if (getValueMap(node).containsKey(key)) {
                float nodeValue = getValueFor(node, key);
                offset = ((long) Float.floatToRawIntBits(nodeValue) << 32) | (Float.floatToRawIntBits(nodeValue) & 0xFFFFFFFFL);
            }
        }

        int startValue;
        // Horizontal lines read the low 32 bits and other keys read the high 32 bits; Math.round
        // sends 2.5 to 3 and -2.5 to -2.
        if (key instanceof HorizontalAlignmentLine) {
            startValue = Math.round(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        } else {
            startValue = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        }
        // A repeated key is not overwritten: key.merger combines the stored value with the new
        // one, and that result is stored.
        if (valueMap.containsKey(key)) {
            int previous = ((Number) MapUtils.getValue(key, valueMap)).intValue();
            StyleKey primaryKey = StyleKeys.primary;
            startValue = ((Number) key.merger.invoke(previous, startValue)).intValue();
        }
        valueMap.put(key, startValue);
    }

    /**
     * The matrix is applied only when the layer is not identity, and a node without a layer gets
     * only its position added. A non-null layer must be an UpdateController.
     */
    public long adjustOffset(BringIntoViewNode node, long offset) {
        BringIntoViewParent layer = node.layer;
        if (layer != null) {
            UpdateController updateController = (UpdateController) layer;
            float[] matrix = updateController.matrix();
            if (!updateController.isIdentity) {
                offset = MatrixUtils.transform(offset, matrix);
            }
        }
        return OffsetMath.addOffset(offset, node.position);
    }

    public Map getValueMap(BringIntoViewNode node) {
        return node.styleSource().values();
    }

    public int getValueFor(BringIntoViewNode node, StyleKey key) {
        return node.valueFor(key);
    }

    /**
     * layoutChanged is left out of this test; it only picks which request notifyChanged sends.
     */
    public final boolean needsLayout() {
        return previewEnabled || sizeChanged || paintChanged || transformChanged;
    }

    public final boolean hasParentState() {
        resolveParentState();
        return parentState != null;
    }

    /**
     * Sets dirty even on the root, where it stops. A previewEnabled owner asks its parent to
     * measure; without it, size or layout changes ask the parent for layout. The call then repeats
     * on the parent's state, so every ancestor is marked dirty.
     */
    public final void notifyChanged() {
        dirty = true;
        StyleOwner owner = this.owner;
        StyleOwner parent = owner.parent();
        if (parent == null) {
            return;
        }
        if (previewEnabled) {
            parent.requestMeasure();
        } else if (sizeChanged || layoutChanged) {
            parent.requestLayout();
        }
        if (paintChanged) {
            owner.requestMeasure();
        }
        if (transformChanged) {
            owner.requestLayout();
        }
        parent.styleState().notifyChanged();
    }

    /**
     * Clearing first drops keys that are no longer produced, and the inner node's values go in
     * last, so they replace any entry under the same key.
     */
    public final void resetValues() {
        valueMap.clear();
        ResetValuesAction action = new ResetValuesAction(this, (byte) 3);
        StyleOwner owner = this.owner;
        owner.forEachChild(action);
        valueMap.putAll(getValueMap(owner.innerNode()));
        dirty = false;
    }

    /**
     * Failing both of the first two checks, the old parentState is kept if it is null or still
     * needs layout. Otherwise its parent is resolved again and that parent's parentState, possibly
     * null, replaces it.
     */
    public final void resolveParentState() {
        boolean needsLayout = needsLayout();
        StyleOwner layoutNode = owner;
        if (!needsLayout) {
            StyleOwner parent = layoutNode.parent();
            if (parent == null) {
                return;
            }
            layoutNode = parent.styleState().parentState;
            if (layoutNode == null || !layoutNode.styleState().needsLayout()) {
                StyleOwner pSnapshot = this.parentState;
                if (pSnapshot == null || pSnapshot.styleState().needsLayout()) {
                    return;
                }
                StyleOwner snapshotParent = pSnapshot.parent();
                if (snapshotParent != null) {
                    ViewStyleState parentStyle = snapshotParent.styleState();
                    if (parentStyle != null) {
                        parentStyle.resolveParentState();
                    }
                }
                StyleOwner snapshotParentAgain = pSnapshot.parent();
                if (snapshotParentAgain != null) {
                    ViewStyleState parentStyle2 = snapshotParentAgain.styleState();
                    if (parentStyle2 != null) {
                        layoutNode = parentStyle2.parentState;
                    } else {
                        layoutNode = null;
                    }
                } else {
                    layoutNode = null;
                }
            }
        }
        this.parentState = layoutNode;
    }
}
