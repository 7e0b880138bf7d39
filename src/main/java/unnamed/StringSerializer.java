/*
 * Serves as the singleton serializer for strings: it decodes with decodeString and describes
 * itself with the primitive "kotlin.String" descriptor, which MapCodec also uses for its keys.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;

public final class StringSerializer implements ContinuationHandle {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object execute(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final TextIndex getState() {
        return descriptor;
    }
}
