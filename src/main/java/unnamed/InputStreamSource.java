/*
 * Okio Source that reads from an InputStream straight into the writable tail segment of a Buffer,
 * filling at most that segment's free space per call. The timeout is checked before every read.
 * End of stream returns -1 and unlinks the tail segment if it holds no data. close and timeout act
 * on the stored stream and timeout.
 */
package unnamed;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override // unnamed.Source
    public final long read(Buffer sink, long byteCount) {
        try {
            if (byteCount == 0) {
                return 0;
            }
            // A negative count is logged and answered with 0 rather than an exception.
            if (byteCount < 0) {
                Log3.error(Strings.concat("byteCount < 0: ", byteCount));
                return 0;
            }
            try {
                this.timeout.throwIfReached();
                Segment tail = sink.writableSegment$okio(1);
                // Caps the copy to the segment's free space, e.g. limit 8000 and byteCount 1000
                // give min(1000, 192) = 192 bytes.
                int maxToCopy = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    // pos equal to limit means the segment holds no bytes, so it is unlinked and
                    // returned to the pool.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return -1;
                }
                tail.limit += bytesRead;
                sink.setSize$okio(sink.size() + bytesRead);
                return (long) bytesRead;
            } catch (AssertionError error) {
                // Only AssertionErrors matched by isGetsocknameError become IOExceptions; others
                // propagate unchanged.
                if (LoggingUtil.isGetsocknameError(error)) {
                    throw new IOException(error);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // The generic cast lets any Throwable, checked ones included, leave read without being
            // declared.
            throw rethrow(thrown);
        }
    }

    @Override // unnamed.Source
    public final void close() throws IOException {
        this.input.close();
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ')';
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
