package unnamed;

/** The node a SizeElement creates and updates: the four size bounds (NaN = unspecified) and whether the incoming constraints are enforced. */
public final class SizeNode extends BaseController {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;
}
