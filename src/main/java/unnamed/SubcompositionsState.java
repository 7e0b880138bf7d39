package unnamed;

/**
 * A subcompose layout's state as SubcomposeMeasurePolicy reads it: the scopes content runs in,
 * the root layout (whose lookahead root picks the lookahead pass) and how many slots the current
 * pass composed.
 */
public final class SubcompositionsState {
    public final LayoutNode root;
    public final MeasureScopeImpl scope = new MeasureScopeImpl();
    public final MeasureScopeImpl lookaheadScope = new MeasureScopeImpl();
    public int count;
    public int lookaheadCount;

    public SubcompositionsState(LayoutNode root) {
        this.root = root;
    }
}
