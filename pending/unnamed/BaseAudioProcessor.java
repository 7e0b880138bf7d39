/*
 * Provides the shared state handling for an audio stage. configure records a pending input format
 * and the format returned by the onConfigure hook, and flush later promotes both to the active
 * formats. reset returns every format and buffer to its initial empty value. Subclasses write
 * output through replaceOutputBuffer, and callers drain it with getOutput, which hands each buffer
 * over once. End of stream is a flag that queueEndOfStream sets and flush or reset clears. The
 * hooks onFlush, onReset and onQueueEndOfStream run last in their operations and do nothing by
 * default.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioStage {
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public boolean ended;
    public AudioFormatSpec inputFormat;
    public AudioFormatSpec outputFormat;
    public AudioFormatSpec pendingInputFormat;
    public AudioFormatSpec pendingOutputFormat;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = AudioStage.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        AudioFormatSpec notSet = AudioFormatSpec.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
    }

    /**
     * By default only encoding 2 is accepted and any other encoding throws. An input whose
     * sampleRate is -1 yields NOT_SET, which makes isActive false. Any other input passes through
     * unchanged.
     */
    public AudioFormatSpec onConfigure(AudioFormatSpec inputFormat) throws UnsupportedFormatException {
        if (inputFormat.encoding != 2) {
            throw new UnsupportedFormatException(inputFormat);
        }
        if (inputFormat.sampleRate == -1) {
            return AudioFormatSpec.NOT_SET;
        }
        return inputFormat;
    }

    @Override
    public final AudioFormatSpec configure(AudioFormatSpec inputFormat) throws UnsupportedFormatException {
        // pendingInputFormat is stored before onConfigure runs. If onConfigure throws, the new
        // pendingInputFormat stays alongside the old pendingOutputFormat.
        this.pendingInputFormat = inputFormat;
        this.pendingOutputFormat = onConfigure(inputFormat);
        // With the default isActive both branches return pendingOutputFormat. A subclass that
        // overrides isActive can report NOT_SET even when a format was configured.
        return isActive() ? this.pendingOutputFormat : AudioFormatSpec.NOT_SET;
    }

    @Override
    public boolean isActive() {
        // Reads the pending format, so a stage counts as active right after configure, before
        // flush makes that format current.
        return this.pendingOutputFormat != AudioFormatSpec.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        this.ended = true;
        onQueueEndOfStream();
    }

    @Override
    public final void flush(FlushInfo info) {
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        this.ended = false;
        // flush copies the pending formats into the active ones and keeps the allocated buffer.
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        // Swapping in EMPTY_BUFFER means each chunk is returned once. A second call made before
        // new output is produced returns the empty buffer.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isEnded() {
        // Both conditions must hold, so after queueEndOfStream the stage is not ended until
        // getOutput has taken the last output.
        return this.ended && this.outputBuffer == AudioStage.EMPTY_BUFFER;
    }

    public final ByteBuffer replaceOutputBuffer(int size) {
        // A new direct buffer in native byte order is allocated only when the request exceeds the
        // current capacity. For example, with capacity 4096 and size 2048 the old buffer is
        // reused. Because clear sets the limit to the full capacity (4096), not to size, the limit
        // can exceed the request.
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        // The returned buffer and outputBuffer are the same object, so whatever the subclass
        // writes into it is what getOutput later passes on.
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    @Override
    public final void reset() {
        this.outputBuffer = AudioStage.EMPTY_BUFFER;
        this.ended = false;
        ByteBuffer byteBuffer = AudioStage.EMPTY_BUFFER;
        // Unlike flush, reset drops the allocated buffer, so the next replaceOutputBuffer has to
        // allocate again.
        this.buffer = byteBuffer;
        AudioFormatSpec notSet = AudioFormatSpec.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        onReset();
    }

    public void onFlush() {
    }

    public void onReset() {
    }

    public void onQueueEndOfStream() {
    }
}
