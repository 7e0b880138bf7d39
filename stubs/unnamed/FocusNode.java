package unnamed;

/**
 * Stand-in for Compose UI's focus target node (internal to the served runtime) as the first
 * commit's copy of its two-dimensional focus search reads it: a node of the copies' own chain
 * that keeps its focus state, whether it can take focus, and its bounds in the root.
 */
public class FocusNode extends BaseController {
    /** The focus properties the search reads. */
    public static final class Properties {
        public boolean canFocus = true;
    }

    public FocusStateImpl focusState = FocusStateImpl.Inactive;
    public final Properties focusProperties = new Properties();
    public FocusBounds boundsInRoot = new FocusBounds(0f, 0f, 0f, 0f);

    public FocusNode() {
        kindSet = 0x400;
        aggregateChildKindSet = 0x400;
    }

    public final FocusStateImpl getFocusState() {
        return focusState;
    }

    public final Properties getFocusProperties() {
        return focusProperties;
    }

    /** The first focus node below this one (in the copies' chain) that is focused or holds focus. */
    public final FocusNode activeChild() {
        for (BaseController node = child; node != null; node = node.child) {
            if (node instanceof FocusNode && ((FocusNode) node).focusState.hasFocus()) {
                return (FocusNode) node;
            }
        }
        return null;
    }

    /** The focused node at or below this one, following active children; null when inactive. */
    public final FocusNode findActiveFocusNode() {
        switch (focusState) {
            case Active:
            case Captured:
                return this;
            case ActiveParent: {
                FocusNode active = activeChild();
                return active == null ? null : active.findActiveFocusNode();
            }
            default:
                return null;
        }
    }
}
