/*
 * Modifier element with no fields whose nodes always get `ComposeKeys.startBias` as their
 * horizontal alignment. Any two instances compare equal and share one constant hash, so replacing
 * one with another never changes a node.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class SharedNodeElement extends ModifierElementBase {
    @Override
    public final BaseController createNode() {
        Alignment.Horizontal bias = ComposeKeys.startBias;
        AlignedNode node = new AlignedNode();
        node.alignment = bias;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        SharedNodeElement other = null;
        if (o instanceof SharedNodeElement) {
            other = (SharedNodeElement) o;
        }
        if (other == null) {
            return false;
        }
        Alignment.Horizontal bias = ComposeKeys.startBias;
        // The bias is compared with itself, so any `SharedNodeElement` counts as equal.
        return bias.equals(bias);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    @Override
    public final void updateNode(BaseController node) {
        ((AlignedNode) node).alignment = ComposeKeys.startBias;
    }
}
