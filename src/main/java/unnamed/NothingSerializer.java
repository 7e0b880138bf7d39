/*
 * Serializer for a type with no instances. Decoding always throws a SerializationException, and
 * getState exposes the shared NothingDescriptor.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.Decoder;

public final class NothingSerializer implements ContinuationHandle {

    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor;

    @Override
    public Object execute(Decoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    static {
        descriptor = NothingDescriptor.INSTANCE;
    }

    @Override
    public TextIndex getState() {
        return descriptor;
    }

}
