package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for Compose UI's LayoutNode (internal to the served runtime) as the first commit's
 * copies of its tree walks read it: an id, a parent and children, a node chain, and whether it is
 * attached or deactivated. The served runtime keeps its own layout tree; this one holds only what
 * the copies build.
 */
public class LayoutNode {
    /** The layout each chained node belongs to. */
    private static final Map<BaseController, LayoutNode> OWNERS = new IdentityHashMap<>();

    public final int id;
    public final boolean isVirtual;
    public boolean isDeactivated;
    /** The root of the lookahead tree this layout is in; null when none (SubcomposeMeasurePolicy reads it). */
    public LayoutNode lookaheadRoot;
    /** The root view this layout is attached to; null while detached. */
    public OwnerView owner;
    public final NodeChain nodes = new NodeChain(this);
    private final NodeList children = new NodeList(new LayoutNode[16]);
    private LayoutNode parent;
    private boolean attached;

    public LayoutNode(int id, boolean isVirtual) {
        this.id = id;
        this.isVirtual = isVirtual;
    }

    static LayoutNode of(BaseController node) {
        synchronized (OWNERS) {
            return OWNERS.get(node);
        }
    }

    static void own(BaseController node, LayoutNode layout) {
        synchronized (OWNERS) {
            OWNERS.put(node, layout);
        }
    }

    /**
     * What the copies' commit callbacks asked of this layout (TypedFunctionSwitch kinds 5-11):
     * to be measured again, placed again, or its layers drawn again. The served runtime lays out
     * its own tree; these only record the requests.
     */
    public boolean measurePending;
    public boolean layoutPending;
    public boolean layersInvalidated;

    /** A new measure implies a new placement. */
    public final void requestRemeasure(boolean forceRequest) {
        measurePending = true;
        layoutPending = true;
    }

    public final void requestRelayout(boolean forceRequest) {
        layoutPending = true;
    }

    public final void invalidateLayers() {
        layersInvalidated = true;
    }

    /** requestRemeasure as its callers pass default arguments: mask bit 1 takes the default (false). */
    public static void requestRemeasureWithDefaults(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRemeasure((mask & 1) == 0 && forceRequest);
    }

    /** requestRelayout as its callers pass default arguments: mask bit 1 takes the default (false). */
    public static void requestRelayoutWithDefaults(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRelayout((mask & 1) == 0 && forceRequest);
    }

    /** The semantics this layout's nodes set; null while it has no semantics node. */
    public TranslationStore configuration;

    public final TranslationStore getConfiguration() {
        return configuration;
    }

    public final NodeList getChildren() {
        return children;
    }

    public final LayoutNode getParent() {
        return parent;
    }

    public final boolean isAttached() {
        return attached;
    }

    public final void attach(OwnerView owner) {
        this.owner = owner;
        attached = true;
    }

    public final void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child.id + " because it already has a parent");
        }
        child.parent = this;
        children.add(null);
        System.arraycopy(children.content, index, children.content, index + 1, children.size - index - 1);
        children.content[index] = child;
        child.attached = attached;
        child.owner = owner;
    }
}
