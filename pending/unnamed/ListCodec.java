/*
 * Serializes lists whose elements use ValueSerializer, and reports a list descriptor built from
 * the element descriptor.
 */
package unnamed;

import java.util.Objects;

public final class ListCodec extends ListCodecAdapter {
    public final ListDescriptor descriptor = new ListDescriptor(Objects.requireNonNull(ValueSerializer.descriptor));

    public ListCodec() {
        super(ValueSerializer.INSTANCE);
    }

    @Override
    public final TextIndex getState() {
        return this.descriptor;
    }
}
