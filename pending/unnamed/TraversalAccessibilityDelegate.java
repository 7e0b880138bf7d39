/*
 * Fills in accessibility node info for a layout node hosted in a compose view. After the base
 * delegate initializes the node, the node is marked invisible when the semantics tree is hidden,
 * and its parent is set to the nearest ancestor carrying semantics, or -1 for the root or when
 * there is none. It then sets traversal-before and traversal-after targets from the semantics
 * indexes. For each target it prefers a hosted Android view holding that node id and otherwise
 * uses a virtual child of parentView, then passes the node info to the compose view with the
 * matching action.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHost composeView;
    public final LayoutNode layoutNode;
    public final ComposeHost parentView;

    public TraversalAccessibilityDelegate(final ComposeHost composeView, final LayoutNode layoutNode, final ComposeHost parentView) {
        this.composeView = composeView;
        this.layoutNode = layoutNode;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final NodeInfoWrapper nodeInfoWrapper) {
        final AccessibilityNodeInfo unwrap = nodeInfoWrapper.info;
        delegate.onInitializeAccessibilityNodeInfo(view, unwrap);
        final SemanticsTree semantics = this.composeView.semantics;
        if (semantics.isHidden()) {
            unwrap.setVisibleToUser(false);
        }
        // Nearest ancestor that carries semantics
        LayoutNode parent;
        for (parent = this.layoutNode.getParent(); parent != null; parent = parent.getParent()) {
            // The walk stops at the first ancestor whose kinds contain 8; if none does, parent
            // ends up null and the id falls back to -1.
            if (parent.nodeKinds.contains(8)) {
                break;
            }
        }
        Integer num = null;
        if (parent != null) {
            num = parent.semanticsId;
        }
        // The root is reported as having no parent
        if (num != null) {
            int rootId = this.composeView.getSemanticsOwner().getRoot().id;
            if (num.intValue() == rootId) {
                num = -1;
            }
        } else {
            num = -1;
        }
        // The chosen id is stored on the wrapper and also passed to setParent. For example, a
        // parent whose id equals the root's id becomes -1, so the node hangs directly off
        // parentView.
        int intValue = nodeInfoWrapper.parentVirtualId = num;
        unwrap.setParent(this.parentView, intValue);
        int nodeId = this.layoutNode.semanticsId;
        // find returns -1 when there is no traversal-before target; any other value is the
        // target's node id, which is first looked up among hosted Android views.
        int find = semantics.beforeIndex.find(nodeId);
        if (find != -1) {
            final ComposeHost composeView = this.composeView;
            final View view2 = ComposeUtilsKt.findHolderByNodeId(composeView.getAndroidViewsHandler$ui(), find);
            if (view2 != null) {
                unwrap.setTraversalBefore(view2);
            } else {
                unwrap.setTraversalBefore(this.parentView, find);
            }
            composeView.applyAccessibility(nodeId, unwrap, semantics.beforeAction);
        }
        int find2 = semantics.afterIndex.find(nodeId);
        if (find2 != -1) {
            final ComposeHost composeView2 = this.composeView;
            final View view3 = ComposeUtilsKt.findHolderByNodeId(composeView2.getAndroidViewsHandler$ui(), find2);
            if (view3 != null) {
                unwrap.setTraversalAfter(view3);
            } else {
                unwrap.setTraversalAfter(this.parentView, find2);
            }
            composeView2.applyAccessibility(nodeId, unwrap, semantics.afterAction);
        }
    }
}
