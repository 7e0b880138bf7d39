package unnamed;

/**
 * The shared save block of CodecTable.pairCodecR, the one saver built from shared instances. The
 * first commit holds no body for it, so it fails plainly rather than save something made up.
 */
public final class MainKind implements BinaryFunction {
    public static final MainKind DEFAULT = new MainKind();

    @Override
    public final Object apply2(Object scope, Object value) {
        throw new UnsupportedOperationException("the save block of CodecTable.pairCodecR is not in the first commit");
    }
}
