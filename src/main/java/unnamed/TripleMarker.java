package unnamed;

/** The marker type of BigIntTriple's constructor; it has no instances. */
public final class TripleMarker {
    private TripleMarker() {
    }
}
