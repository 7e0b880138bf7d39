/*
 * Holds the state for pairing children of an old and a new NodeVector under a parent NodeChain.
 * isSameTypeAt shifts both indices by the shared offset, so with offset 4 the pair (0, 2) compares
 * old child 4 with new child 6. It reports a match when the two are equal or share a runtime
 * class.
 */
package unnamed;

public final class ChildPairMatcher {

    public BaseController node;
    public int offset;
    public NodeVector oldChildren;
    public NodeVector newChildren;
    public boolean isSwapped;
    public final NodeChain owner;

    public ChildPairMatcher(NodeChain parent, BaseController node, int childIdx, NodeVector oldChildren, NodeVector newChildren, boolean isSwapped) {
        this.owner = parent;
        this.node = node;
        this.offset = childIdx;
        this.oldChildren = oldChildren;
        this.newChildren = newChildren;
        this.isSwapped = isSwapped;
    }

    public final boolean isSameTypeAt(int oldIdx, int newIdx) {
        int oldChildIdx = offset + oldIdx;
        int newChildIdx = offset + newIdx;
        ValueVisitable oldChild = (ValueVisitable) oldChildren.get(oldChildIdx);
        ValueVisitable newChild = (ValueVisitable) newChildren.get(newChildIdx);
        return MediaDownloadUi.equalsNullSafe(oldChild, newChild) || oldChild.getClass() == newChild.getClass();
    }

}
