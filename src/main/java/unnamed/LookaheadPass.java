package unnamed;

/** A tree node's lookahead pass; relayoutPending asks for a new lookahead layout. */
public final class LookaheadPass {
    public boolean relayoutPending;
}
