package unnamed;

/** A tree node's layout state (SwitchTask2 case 15): the measure pass and, when there is one, the lookahead pass. */
public final class NodeLayoutState {
    /** The measure pass; pendingRelayout asks for a new layout. */
    public static final class MeasurePass {
        public boolean pendingRelayout;
    }

    public final MeasurePass measurePass = new MeasurePass();
    public LookaheadPass lookahead;
}
