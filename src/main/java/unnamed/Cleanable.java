package unnamed;

import java.nio.ByteBuffer;

/**
 * An input buffer of a decoder: a sample's bytes, its time and its flags (4 end of stream,
 * 134217728 first sample). The buffer grows on demand.
 */
public class Cleanable {
    public final int bufferReplacementMode;
    public final int paddingSize;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public Cleanable(int bufferReplacementMode, int paddingSize) {
        this.bufferReplacementMode = bufferReplacementMode;
        this.paddingSize = paddingSize;
    }

    public final boolean isEndOfStream() {
        return (flags & 4) == 4;
    }

    public final boolean isFirstSample() {
        return (flags & 134217728) == 134217728;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Makes room for {@code length} bytes; the bytes already written are kept. */
    public final void ensureCapacity(int length) {
        int capacity = length + paddingSize;
        ByteBuffer current = data;
        if (current == null) {
            data = ByteBuffer.allocate(capacity);
            return;
        }
        int position = current.position();
        if (current.capacity() >= position + capacity) {
            return;
        }
        ByteBuffer grown = ByteBuffer.allocate(position + capacity);
        grown.order(current.order());
        current.flip();
        grown.put(current);
        data = grown;
    }
}
