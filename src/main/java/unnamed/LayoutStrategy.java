package unnamed;

/**
 * One of the shared instances DebugOverlayState's static block makes (kinds as given there). Nothing
 * in the tree reads them and the first commit holds no body for any kind, so it keeps its kind only.
 */
public final class LayoutStrategy {
    public final byte kind;

    public LayoutStrategy(byte kind) {
        this.kind = kind;
    }
}
