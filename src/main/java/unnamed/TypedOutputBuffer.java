package unnamed;

import java.nio.ByteBuffer;

/** An output buffer holding decoded bytes; released back to the owner that made it. */
public class TypedOutputBuffer extends OutputBuffer {
    /** Takes a released buffer back. */
    public interface Owner {
        void releaseOutputBuffer(TypedOutputBuffer buffer);
    }

    public final Owner owner;
    public ByteBuffer data;

    public TypedOutputBuffer(Owner owner) {
        this.owner = owner;
    }

    /** Readies the buffer for {@code size} bytes at {@code timeUs}. */
    public final ByteBuffer init(long timeUs, int size) {
        this.timeUs = timeUs;
        if (data == null || data.capacity() < size) {
            data = ByteBuffer.allocateDirect(size);
        }
        data.position(0);
        data.limit(size);
        return data;
    }

    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
