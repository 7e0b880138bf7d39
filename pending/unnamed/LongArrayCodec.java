/*
 * Reads a long[] element by element into a growable LongArrayBuilder, and wraps an existing array
 * as a builder so that decoding can append to it.
 */
package unnamed;

/**
 * Codec for a primitive {@code long[]}. Decoding accumulates into a {@link LongArrayBuilder}.
 */
public final class LongArrayCodec extends ListCodec {

    public static final LongArrayCodec INSTANCE = new LongArrayCodec(ObjectCodecs.DEFAULT);

    @Override
    public final void readElement(ValueReader c, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        long element = c.readLong(descriptor, i);
        // Capacity is checked before size++ writes into values.
        PrimitiveBuilder.ensureDefaultCapacity(builder);
        builder.values[builder.size++] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] arr = (long[]) obj;
        // Throws NullPointerException when arr is null.
        arr.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder adopts arr itself here, not a copy of it.
        builder.values = arr;
        builder.size = arr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    public LongArrayCodec(ContinuationHandle descriptor) {
        super(descriptor);
    }
}
