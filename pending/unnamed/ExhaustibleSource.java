/*
 * Wraps a codec source so that the end of the body is reported once. The first -1 from the
 * underlying read marks the source exhausted and completes it with empty headers, and later reads
 * return -1 without reading again. Closing before that completes it with the codec's default
 * headers instead. Reads after close go to Log3.illegalState, and a negative byteCount goes to
 * Log3.illegalArgument.
 */
package unnamed;

public final class ExhaustibleSource extends CodecSource {
    public boolean exhausted;

    public ExhaustibleSource(StreamCodec reader, ApiService contentDownloader) {
        super(reader, contentDownloader);
        contentDownloader.getClass();
    }

    @Override
    public final long read(AwaitResult sink, long byteCount) {
        sink.getClass();
        if (byteCount >= 0) {
            if (this.closed) {
                Log3.illegalState("closed");
                return 0L;
            }
            if (this.exhausted) {
                return -1L;
            }
            long read = super.read(sink, byteCount);
            if (read == -1) {
                this.exhausted = true;
                complete(HeaderSet.EMPTY);
                return -1L;
            }
            return read;
        }
        Log3.illegalArgument(Strings.concat("byteCount < 0: ", byteCount));
        return 0L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            complete(StreamCodec.DEFAULT_HEADERS);
        }
        this.closed = true;
    }
}
