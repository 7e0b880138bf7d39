package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/**
 * The first commit's copy of Compose's DelegatingNode as LifecycleBinding uses it: the served
 * DelegatingNode, its attach and detach under the copy's names onAttached/onDetached, and
 * delegate/undelegate as attachDelegate/detachDelegate.
 */
public abstract class NodeContainer extends DelegatingNode {
    public void onAttached() {
    }

    public void onDetached() {
    }

    @Override
    public void onAttach() {
        onAttached();
    }

    @Override
    public void onDetach() {
        onDetached();
    }

    public final void attachDelegate(AttachableNode node) {
        delegate(node);
    }

    public final void detachDelegate(AttachableNode node) {
        undelegate(node);
    }
}
