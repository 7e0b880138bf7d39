/*
 * Pools buffers for a decoder. A caller takes an input buffer with dequeueInputBuffer, fills it
 * and hands it back through releaseInputBuffer. That method either drops the buffer, when its time
 * is below minTimestampUs, or queues it in pendingOutputBuffers with a sequence number.
 * dequeueOutputBuffer later drains that queue in order up to outputTimeUs, passing each buffer to
 * the subclass through decodeBuffer, shouldOutputFrame and createDecoderOutput, and returns at
 * most one output resource per call. Used input buffers go back to availableInputBuffers, and
 * flush returns every held input buffer and resets the counters.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferedDecoder implements SampleQueue {

    /**
     * The single input buffer lent out by dequeueInputBuffer; it stays non-null until released or
     * flushed, so only one can be out at a time.
     */
    public Buffer2 currentInputBuffer;
    /**
     * One above Long.MIN_VALUE means no minimum is set, which turns off the skipping in
     * releaseInputBuffer.
     */
    public long minTimestampUs = -9223372036854775807L;
    public long nextSequenceNumber;
    public long outputTimeUs;
    public final ArrayDeque availableInputBuffers = new ArrayDeque();
    public final ArrayDeque availableOutputBuffers = new ArrayDeque();
    public final ArrayDeque pendingOutputBuffers = new ArrayDeque();

    public BufferedDecoder() {
        // Ten input buffers are made here and no code in this class creates more, so at most ten
        // can be current or pending at once.
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new Buffer2());
        }
        for (int i = 0; i < 2; i++) {
            // Each of the two output resources gets an OutputReleaser bound to this decoder.
            OutputReleaser releaser = new OutputReleaser(this, (byte) 1);
            ReleasableResource output = new ReleasableResource();
            output.releaser = releaser;
            this.availableOutputBuffers.add(output);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public final void setMinTimestampUs(long timeUs) {
        this.minTimestampUs = timeUs;
    }

    @Override
    public final void setOutputTimeUs(long timeUs) {
        this.outputTimeUs = timeUs;
    }

    @Override
    public final void releaseInputBuffer(Object inputBuffer) {
        // Only the buffer handed out by the last dequeueInputBuffer may come back.
        Assertions.checkArgument(inputBuffer == this.currentInputBuffer);
        Buffer2 buffer = (Buffer2) inputBuffer;
        // Buffers that end before the minimum timestamp are dropped without decoding.
        boolean skipDecoding = !buffer.isEndOfStream()
                && buffer.timeUs != Long.MIN_VALUE
                && this.minTimestampUs != -9223372036854775807L
                && buffer.timeUs < this.minTimestampUs;
        // Example: with minTimestampUs 5000, a buffer at 4000 is cleared and reused, while an
        // end-of-stream buffer or one whose timeUs is Long.MIN_VALUE is always queued.
        if (skipDecoding) {
            buffer.clear();
            this.availableInputBuffers.add(buffer);
        } else {
            // Sequence numbers rise across queued buffers and restart at 0 on flush.
            buffer.sequenceNumber = this.nextSequenceNumber++;
            this.pendingOutputBuffers.add(buffer);
        }
        this.currentInputBuffer = null;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Calls must alternate with releaseInputBuffer, since a second dequeue before a release
        // fails this check; null comes back when all ten buffers are pending.
        Assertions.checkState(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        this.currentInputBuffer = (Buffer2) this.availableInputBuffers.pollFirst();
        return this.currentInputBuffer;
    }

    @Override
    public void flush() {
        this.nextSequenceNumber = 0;
        this.outputTimeUs = 0;
        while (!this.pendingOutputBuffers.isEmpty()) {
            Buffer2 buffer = (Buffer2) this.pendingOutputBuffers.poll();
            String str = Constants.TAG;
            buffer.clear();
            this.availableInputBuffers.add(buffer);
        }
        Buffer2 buffer2 = this.currentInputBuffer;
        if (buffer2 != null) {
            buffer2.clear();
            this.availableInputBuffers.add(buffer2);
            this.currentInputBuffer = null;
        }
    }

    public abstract Format createDecoderOutput();

    public abstract void decodeBuffer(Buffer2 buffer2);

    @Override
    public Output dequeueOutputBuffer() {
        Output output;
        // With no output resource free, nothing is decoded, so pending buffers wait.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.pendingOutputBuffers.isEmpty()) {
            String str = Constants.TAG;
            // Buffers leave in queue order and the walk stops at the first one later than
            // outputTimeUs: with outputTimeUs 1000 and a head at 1500, null is returned and the
            // head stays queued.
            if (((Buffer2) this.pendingOutputBuffers.peek()).timeUs > this.outputTimeUs) {
                return null;
            }
            Buffer2 inputOrReuseBuffer = (Buffer2) this.pendingOutputBuffers.poll();
            // End of stream yields an output carrying flag 4 and no content.
            if (inputOrReuseBuffer.isEndOfStream()) {
                output = (Output) this.availableOutputBuffers.pollFirst();
                output.addFlag(4);
                inputOrReuseBuffer.clear();
                this.availableInputBuffers.add(inputOrReuseBuffer);
                return output;
            }
            decodeBuffer(inputOrReuseBuffer);
            // When the subclass declines a frame, the buffer is recycled and the loop moves to the
            // next pending buffer.
            if (shouldOutputFrame()) {
                Format decoderOutput = createDecoderOutput();
                Output output2 = (Output) this.availableOutputBuffers.pollFirst();
                long timeUs = inputOrReuseBuffer.timeUs;
                output2.timeUs = timeUs;
                output2.content = decoderOutput;
                // timeUs and offsetUs both take the input buffer's timestamp.
                output2.offsetUs = timeUs;
                inputOrReuseBuffer.clear();
                this.availableInputBuffers.add(inputOrReuseBuffer);
                return output2;
            }
            inputOrReuseBuffer.clear();
            this.availableInputBuffers.add(inputOrReuseBuffer);
        }
        return null;
    }

    public abstract boolean shouldOutputFrame();
}
