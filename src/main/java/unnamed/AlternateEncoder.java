package unnamed;

/**
 * Save blocks (scope, value) -> saveable of CodecTable's savers, chosen by kind (0 to 13). The
 * first commit holds none of their bodies, so each fails plainly rather than save something made
 * up.
 */
public final class AlternateEncoder implements BinaryFunction {
    public final byte kind;

    public AlternateEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object scope, Object value) {
        throw new UnsupportedOperationException("the save block of saver kind " + kind + " is not in the first commit");
    }
}
