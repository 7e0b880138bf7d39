package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Base class for media decoders that use their own thread.
 */
public abstract class QueuedDecoder implements BufferDecoder {

    /**
     * Guards every mutable field below. The decode thread waits on it for work.
     */
    public final Object lock = new Object();
    /**
     * Used as a stack: slots 0 to availableInputCount - 1 hold the free buffers. availableOutputs
     * works the same way with availableOutputCount.
     */
    public final Cleanable[] availableInputs;
    public final OutputBuffer[] availableOutputs;
    public final DecoderThread decodeThread;

    public int availableInputCount;
    public int availableOutputCount;
    /**
     * The one input handed out by dequeueInputBuffer and not yet queued. There is at most one at a
     * time.
     */
    public Cleanable pendingInput;

    public ListenerNotifier outputCallback;
    public ListenerNotifier inputCallback;
    public Executor executor;

    public final ArrayDeque queuedInputs;
    public final ArrayDeque queuedOutputs;
    public int skippedOutputCount;
    public DecodeException decodeError;

    /**
     * Set by {@link #flush()}; the decode loop passes it on as the reset flag for the next input.
     */
    public boolean flushed;

    public long positionUs;

    public boolean released;

    /**
     * Fills both arrays with new buffers and starts the decode thread.
     */
    public QueuedDecoder(Cleanable[] inputBuffers, OutputBuffer[] outputBuffers) {
        // Pool sizes come from the array lengths, and every slot is filled, so both pools start
        // full.
        queuedInputs = new ArrayDeque<>();
        queuedOutputs = new ArrayDeque<>();
        // No position set yet
        positionUs = C.TIME_UNSET;
        availableInputs = inputBuffers;
        availableInputCount = inputBuffers.length;
        for (int i = 0; i < availableInputCount; i++) {
            availableInputs[i] = createInputBuffer();
        }
        availableOutputs = outputBuffers;
        availableOutputCount = outputBuffers.length;
        for (int i = 0; i < availableOutputCount; i++) {
            availableOutputs[i] = createOutputBuffer();
        }
        decodeThread = new DecoderThread(this);
        decodeThread.start();
    }

    @Override
    public final void setPositionUs(long positionUs) {
        synchronized (lock) {
            // The position may change only while every input buffer is free, or after a flush.
            Assertions.checkState(availableInputCount == availableInputs.length || flushed);
            this.positionUs = positionUs;
        }
    }

    @Override
    public final void queueInput(Object inputBuffer) {
        queueInputBuffer((Cleanable) inputBuffer);
    }

    @Override
    public final OutputBuffer dequeueOutputBuffer() {
        synchronized (lock) {
            throwIfFailed();
            // Returns null when no decoded output is waiting.
            return queuedOutputs.isEmpty() ? null : (OutputBuffer) queuedOutputs.removeFirst();
        }
    }

    @Override
    public void release() {
        synchronized (lock) {
            released = true;
            // Wakes the decode thread so it sees released and returns. join then waits for it to
            // finish.
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // Keep the interrupt status for the caller.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Creates a new input buffer.
     */
    public Cleanable createInputBuffer() {
        Cleanable cleanable = new Cleanable(1, 0);
        return cleanable;
    }

    /**
     * Creates a new output buffer.
     */
    public OutputBuffer createOutputBuffer() {
        return new SimpleDecoderOutputBuffer(new io.github.anilbeesetti.nextlib.media3ext.ffdecoder.a(this, (byte) 0));
    }

    /**
     * Wraps an unexpected failure thrown by {@link #decode} in a {@link DecodeException}.
     */
    public DecodeException createUnexpectedError(Throwable error) {
        return new UnexpectedDecodeException("Unexpected decode error", error);
    }

    /**
     * Decodes the {@code inputBuffer} and stores any decoded output in {@code outputBuffer}.
     *
     * @param inputBuffer  The input buffer to decode.
     * @param outputBuffer The output buffer to store decoded data.
     * @param reset        Whether {@link #flush()} was called since the last decode.
     * @return Null if decoding succeeded, else the error.
     */
    public abstract DecodeException decode(Cleanable inputBuffer, OutputBuffer outputBuffer, boolean reset);

    private void maybeNotifyInputBufferRequestedListener() {
        ListenerNotifier listener = inputCallback;
        Executor executor = this.executor;
        if (listener != null && executor != null) {
            executor.execute(listener);
        }
    }

    private boolean canDecodeBuffer() {
        return !queuedInputs.isEmpty() && availableOutputCount > 0;
    }

    /**
     * Returns false once released or after a decode error, and true after handling one input.
     */
    public final boolean decodeLoop() throws InterruptedException {
        // Wait until we have an input buffer to decode, and an output buffer to fill.
        Cleanable inputBuffer;
        OutputBuffer outputBuffer;
        boolean resetDecoder;
        synchronized (lock) {
            while (!released && !canDecodeBuffer()) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = (Cleanable) queuedInputs.removeFirst();
            // Pops the top free output buffer.
            outputBuffer = availableOutputs[--availableOutputCount];
            // flushed is read and cleared under one lock, so each flush resets exactly one decode.
            resetDecoder = flushed;
            flushed = false;
        }
        DecodeException decodeError;
        // End-of-stream input is never passed to decode. The output only gets the flag.
        if (inputBuffer.isEndOfStream()) {
            // end of stream flag
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.isFirstSample()) {
                // first sample flag
                outputBuffer.addFlag(134217728);
            }
            // The skip decision is made before decoding, using the position at this moment.
            if (!isAtOrAfterPosition(inputBuffer.timeUs)) {
                outputBuffer.shouldBeSkipped = true;
            }
            // decode runs outside the lock, so the other thread can queue and dequeue meanwhile.
            // RuntimeException and OutOfMemoryError become a stored error, while other throwables
            // leave the loop.
            try {
                decodeError = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                decodeError = createUnexpectedError(e);
            } catch (OutOfMemoryError e) {
                decodeError = createUnexpectedError(e);
            }
            // A stored error stops the loop, and every later queue or dequeue call rethrows it.
            if (decodeError != null) {
                synchronized (lock) {
                    this.decodeError = decodeError;
                }
                return false;
            }
        }

        synchronized (lock) {
            // A flush during decode makes this output stale, so it is dropped without counting as
            // skipped.
            if (flushed) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                // We want to drop this buffer.
                skippedOutputCount++;
                outputBuffer.release();
            } else {
                // Queue the outputBuffer for consumption.
                outputBuffer.skippedOutputBufferCount = skippedOutputCount;
                skippedOutputCount = 0;
                queuedOutputs.addLast(outputBuffer);
                ListenerNotifier outputCallback = this.outputCallback;
                Executor executor = this.executor;
                if (outputCallback != null && executor != null) {
                    executor.execute(outputCallback);
                }
            }

            // The input returns to the pool in all three cases, and the listener is told that a
            // buffer is free.
            releaseInputBuffer(inputBuffer, true);
        }
        return true;
    }

    public TypedOutputBuffer dequeueTypedOutputBuffer() {
        return (TypedOutputBuffer) dequeueOutputBuffer();
    }

    /**
     * Returns whether a buffer is at or after the set position. Used to determine if an
     * output buffer should be skipped.
     *
     * @param bufferTimeUs The timestamp of the buffer, in microseconds.
     * @return Whether the buffer is at or after the set position.
     */
    public final boolean isAtOrAfterPosition(long bufferTimeUs) {
        synchronized (lock) {
            long positionUs = this.positionUs;
            // The unset sentinel means no buffer is skipped.
            return positionUs == C.TIME_UNSET || bufferTimeUs >= positionUs;
        }
    }

    public final void queueInputBuffer(Cleanable inputBuffer) {
        synchronized (lock) {
            throwIfFailed();
            // Only the buffer returned by the last dequeueInputBuffer may be queued.
            Assertions.checkArgument(inputBuffer == pendingInput);
            queuedInputs.addLast(inputBuffer);
            maybeNotifyDecodeLoop();
            pendingInput = null;
        }
    }

    private void maybeNotifyDecodeLoop() {
        if (canDecodeBuffer()) {
            lock.notify();
        }
    }

    /**
     * Takes no lock itself; callers must hold lock.
     */
    public final void releaseInputBuffer(Cleanable inputBuffer, boolean notifyCallback) {
        inputBuffer.clear();
        availableInputs[availableInputCount++] = inputBuffer;
        if (notifyCallback) {
            maybeNotifyInputBufferRequestedListener();
        }
    }

    /**
     * Returning an output buffer may let the decode loop continue.
     */
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        synchronized (lock) {
            outputBuffer.clear();
            availableOutputs[availableOutputCount++] = outputBuffer;
            maybeNotifyDecodeLoop();
        }
    }

    // Rethrows a stored decode error; the error stays stored.
    private void throwIfFailed() {
        DecodeException decodeError = this.decodeError;
        if (decodeError != null) {
            throw rethrow(decodeError);
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        Cleanable inputBuffer;
        synchronized (lock) {
            throwIfFailed();
            // A second dequeue before the first buffer is queued fails.
            Assertions.checkState(pendingInput == null);
            int availableInputCount = this.availableInputCount;
            // With no free buffer this returns null and leaves pendingInput null.
            inputBuffer = availableInputCount == 0 ? null : availableInputs[--this.availableInputCount];
            pendingInput = inputBuffer;
        }
        return inputBuffer;
    }

    public final void setListener(DecoderListener listener, Executor executor) {
        synchronized (lock) {
            this.executor = executor;
            this.outputCallback = new ListenerNotifier(listener, (byte) 0);
            this.inputCallback = new ListenerNotifier(listener, (byte) 1);
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            flushed = true;
            skippedOutputCount = 0;
            // Inputs go back to the pool without notifying the listener. Queued outputs are
            // released rather than put back here.
            if (pendingInput != null) {
                releaseInputBuffer(pendingInput, false);
                pendingInput = null;
            }
            while (!queuedInputs.isEmpty()) {
                releaseInputBuffer((Cleanable) queuedInputs.removeFirst(), false);
            }
            while (!queuedOutputs.isEmpty()) {
                ((OutputBuffer) queuedOutputs.removeFirst()).release();
            }
        }
    }

    public final void reserveInputBuffers(int length) {
        // Needs every input buffer to be free. This method does not take lock.
        Assertions.checkState(availableInputCount == availableInputs.length);
        for (Cleanable inputBuffer : availableInputs) {
            inputBuffer.ensureCapacity(length);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the throwable is thrown unchanged. The
        // throw at the call site only ends control flow.
        throw (T) thrown;
    }
}
