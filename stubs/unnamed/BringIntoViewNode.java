package unnamed;

/**
 * Stand-in for Compose UI's node coordinator (internal to the served runtime) as the first
 * commit's copies of its tree walks read it: the layout it measures, the last node it wraps, its
 * measured size and its bounds in the root as the copies' layout sets them.
 */
public class BringIntoViewNode {
    public final LayoutNode layoutNode;
    public BaseController tail;
    public FocusBounds boundsInRoot = new FocusBounds(0f, 0f, 0f, 0f);
    /** The measured size, packed as Compose's IntSize (width in the high 32 bits). */
    public long size;

    public BringIntoViewNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The node this coordinator wraps last (null while it wraps none). */
    public final BaseController getNode() {
        return tail;
    }

    public final BaseController getTail() {
        if (tail == null) {
            throw new IllegalStateException("The coordinator wraps no node");
        }
        return tail;
    }

    /** This coordinator's bounds relative to ancestor's top left corner (clip is not applied). */
    public final FocusBounds boundsOf(BringIntoViewNode ancestor, boolean clip) {
        return boundsInRoot.offset(-ancestor.boundsInRoot.left, -ancestor.boundsInRoot.top);
    }

    /** The coordinator of the root layout above this one. */
    public final BringIntoViewNode root() {
        LayoutNode layout = layoutNode;
        while (layout.getParent() != null) {
            layout = layout.getParent();
        }
        Object outer = layout.nodes.outerCoordinator;
        return outer instanceof BringIntoViewNode ? (BringIntoViewNode) outer : this;
    }

    /** The coordinator this one wraps (null when none) and the layer block it draws its layer with (NodeElement's graphics-layer block). */
    public BringIntoViewNode target;
    public kotlin.jvm.functions.Function1 layerBlock;

    /** Takes a new layer block (updateLayerBlock); the copies' layout keeps no layer to refresh. */
    public void update(kotlin.jvm.functions.Function1 layerBlock, boolean forceUpdate) {
        this.layerBlock = layerBlock;
    }
}
