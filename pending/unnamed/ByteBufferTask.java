/*
 * Wraps one decode call as a task: run passes the stored position, length and buffer to the
 * owner's decoder and stores what process returns in the owner's result, where the owner can read
 * it after the task has run.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferTask implements ThrowingTask {
    public final DecoderHost owner;
    public final ByteBuffer buffer;
    public final long position;
    public final int length;

    public ByteBufferTask(DecoderHost owner, ByteBuffer buffer, long position, int length) {
        this.owner = owner;
        this.buffer = buffer;
        this.position = position;
        this.length = length;
    }

    @Override
    public final void run() throws TaskException {
        DecoderHost host = this.owner;
        host.result.set(host.decoder.process(this.position, this.length, this.buffer));
    }
}
