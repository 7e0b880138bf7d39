/*
 * Serves random reads for MediaDataSource by tracking one read position and seeking the
 * SeekableStream only when a request starts elsewhere.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts SeekableStream to MediaDataSource for seeking capability.
 */
public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableStream stream;
    /**
     * -1 means the position is unknown, which forces a seek on the next read.
     */
    public long position;

    public StreamMediaDataSource(SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {}

    @Override
    public long getSize() {
        return -1;  // size is unknown
    }

    @Override
    public int readAt(long newPos, byte[] buff, int dstOffset, int size) throws IOException {
        InputStream is = stream.input;

        // Zero-size requests return 0 even before the position checks, so a negative newPos is not
        // rejected then.
        if (size == 0) { return 0; }
        try {
            if (newPos < 0) { return -1; }

            if (position != newPos) {
                // With a known position, a target at or past position plus available() is reported
                // as end of data; position 100 with 50 available gives -1 for newPos 150 and a
                // seek for 120.
                if (position >= 0 && newPos >= position + is.available()) { return -1; }
                stream.seek(newPos);
                position = newPos;
            }

            // Each read is capped at the bytes available() reports.
            int strideSize = size > is.available() ? is.available() : size;
            int readLen = stream.read(buff, dstOffset, strideSize);
            if (readLen >= 0) {
                position += readLen;
                return readLen;
            }
        } catch (IOException e) {
            position = -1;
            throw e;
        }
        position = -1;
        return -1;
    }
}
