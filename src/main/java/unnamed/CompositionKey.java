package unnamed;

/** The layout-node setters under the name StatusMessages and the screens give them (kinds as in NodeSetter). */
public final class CompositionKey extends NodeSetter {
    public CompositionKey(byte kind) {
        super(kind);
    }
}
