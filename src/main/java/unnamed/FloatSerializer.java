/*
 * Decodes a kotlin.Float by calling the decoder's decodeFloat and boxing the result. getState
 * returns one shared FLOAT primitive descriptor, and INSTANCE is the shared serializer object.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;

public final class FloatSerializer implements ContinuationHandle {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override // unnamed.ContinuationHandle
    public final Object execute(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override // unnamed.ContinuationHandle
    public final TextIndex getState() {
        return DESCRIPTOR;
    }
}
