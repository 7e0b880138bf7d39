/*
 * Request body that sends the first contentLength bytes of a fixed byte array under a given media
 * type, and reports that same count as its length.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okhttp3.RequestBody;
import okhttp3.MediaType;
public final class ByteArrayBody extends RequestBody {
    public final byte[] content;
    public final int contentLength;
    public final MediaType contentType;

    public ByteArrayBody(MediaType contentType, int i, byte[] content) {
        this.contentType = contentType;
        this.contentLength = i;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        byte[] bArr = this.content;
        bArr.getClass();
        if (sink.isOpen()) {
            // Bytes go into the sink's buffer and emit pushes them on to the underlying stream; a
            // closed sink gets an error report instead.
            sink.getBuffer().write(bArr, 0, this.contentLength);
            sink.emit();
        } else {
            Log3.error("closed");
        }
    }
}
