package unnamed;

/** The shared instance PlaceholderHolder makes: keeps the kind it is built with (only what PlaceholderHolder calls; plainest form; not told). */
public final class TaggedLambda {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }
}
