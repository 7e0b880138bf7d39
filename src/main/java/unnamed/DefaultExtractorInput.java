package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * An ExtractorInput over a data source. Peeked bytes are kept, so a later read returns them before
 * reading on from the source.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    private final BaseDataSource upstream;
    private long position;
    private long length = -1;
    private byte[] peekBuffer = new byte[64 * 1024];
    private int peekBufferPosition;
    private int peekBufferLength;

    public DefaultExtractorInput(BaseDataSource upstream, long position) {
        this.upstream = upstream;
        this.position = position;
    }

    /** The input from position on, whose whole length is known (-1 = unknown). */
    public DefaultExtractorInput(BaseDataSource upstream, long position, long length) {
        this(upstream, position);
        this.length = length;
    }

    @Override
    public long getLength() {
        return length;
    }

    /** Reads {@code length} bytes; false when the input ended before the first byte and that is allowed. */
    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int fromPeek = Math.min(peekBufferLength, length);
        if (fromPeek > 0) {
            System.arraycopy(peekBuffer, 0, target, offset, fromPeek);
            peekBufferLength -= fromPeek;
            peekBufferPosition = Math.max(0, peekBufferPosition - fromPeek);
            System.arraycopy(peekBuffer, fromPeek, peekBuffer, 0, peekBufferLength);
        }
        int done = fromPeek;
        while (done < length) {
            int read = upstream.read(target, offset + done, length - done);
            if (read == -1) {
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += read;
        }
        position += done;
        return true;
    }

    /** Copies the next {@code length} bytes after the peek position without consuming them. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by {@code length} bytes, reading them from the source as needed. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        int end = peekBufferPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekBufferLength < end) {
            int read = upstream.read(peekBuffer, peekBufferLength, end - peekBufferLength);
            if (read == -1) {
                if (allowEndOfInput && peekBufferLength == peekBufferPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += read;
        }
        peekBufferPosition = end;
        return true;
    }

    public void resetPeekPosition() {
        peekBufferPosition = 0;
    }

    public long getPosition() {
        return position;
    }

    public long getPeekPosition() {
        return position + peekBufferPosition;
    }
}
