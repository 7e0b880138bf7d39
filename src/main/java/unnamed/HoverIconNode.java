package unnamed;

/**
 * The base of the hover-icon nodes (StylusHoverIconModifier): the icon source and bounds they are
 * built with, which pointer types they take, and their traversal key.
 */
public abstract class HoverIconNode extends BaseController {
    public PointerIconSource iconSource;
    public HoverBounds hoverBounds;

    public HoverIconNode(PointerIconSource iconSource, HoverBounds hoverBounds) {
        this.iconSource = iconSource;
        this.hoverBounds = hoverBounds;
    }

    public abstract boolean acceptsPointerType(int type);

    public abstract Object traverseKey();
}
