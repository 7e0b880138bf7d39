package unnamed;

/** Failures of the key maths. */
public final class KeyErrors {
    private KeyErrors() {
    }

    public static void invalidPoint() {
        throw new IllegalStateException("Not a point on the curve");
    }
}
