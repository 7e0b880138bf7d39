package unnamed;

/** The option that picks how a fetched image appears (a TransitionFactory; none: it just appears). */
public final class FetcherKeys {
    public static final TypeKey key = new TypeKey(null);

    private FetcherKeys() {
    }
}
