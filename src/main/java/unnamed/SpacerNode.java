package unnamed;

/** The node of SpacerNodeType: a spacer's node keeps nothing; the spacer's size comes from its layout. */
public final class SpacerNode extends BaseController {
}
