package unnamed;

/**
 * Stand-in for Compose UI's outer coordinator of a layout (internal to the served runtime) as the
 * first commit's copy of its semantics tree reads it: the coordinator that wraps the whole layout.
 */
public final class RootNode extends BringIntoViewNode {
    public RootNode(LayoutNode layoutNode) {
        super(layoutNode);
    }

    public final FocusBounds getBounds() {
        return boundsInRoot;
    }
}
