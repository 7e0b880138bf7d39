package unnamed;

public final class NothingSerializer implements ContinuationHandle {

    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor;

    @Override
    public Object execute(ValueDecoder decoder) {
        // Always throws, because kotlin.Nothing has no values. getState still returns the shared
        // descriptor.
        throw new ParseException("'kotlin.Nothing' does not have instances");
    }

    static {
        descriptor = NothingDescriptor.INSTANCE;
    }

    @Override
    public TextIndex getState() {
        return descriptor;
    }

}
