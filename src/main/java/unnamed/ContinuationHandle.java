package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Runs a step against a decode context and exposes its text index.
 */
public interface ContinuationHandle extends DeserializationStrategy {
    Object execute(kotlinx.serialization.encoding.Decoder ctx);
    TextIndex getState();

    /* The served strategy's members under the copy's names (the copy is kotlinx's DeserializationStrategy). */
    @Override
    default SerialDescriptor getDescriptor() {
        return getState();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return execute(decoder);
    }
}
