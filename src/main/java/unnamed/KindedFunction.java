package unnamed;

/**
 * A function whose kind byte picks its case; Defaults3 holds the kind-6 one (only the constructor
 * is called).
 */
public final class KindedFunction {
    public final byte kind;

    public KindedFunction(byte kind) {
        this.kind = kind;
    }
}
