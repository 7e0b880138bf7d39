package unnamed;

/**
 * Stateless singleton decoding one string; MapCodec uses it for keys.
 */
public final class StringSerializer implements ContinuationHandle {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", BasicKind.STRING);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final TextIndex getState() {
        return descriptor;
    }
}
