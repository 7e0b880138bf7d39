package unnamed;

public final class ByteArrayBody extends ReportConstants {
    public final byte[] content;
    public final int contentLength;
    public final ContentType contentType;

    /**
     * contentLength is taken as given. It is what getContentLength reports and how many bytes
     * writeTo writes.
     */
    public ByteArrayBody(ContentType contentType, int i, byte[] content) {
        this.contentType = contentType;
        this.contentLength = i;
        this.content = content;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    /**
     * Writes only the first contentLength bytes of content. A closed sink gets nothing, and
     * Log3.error is called instead.
     */
    @Override
    public final void writeTo(SinkWriter sink) {
        byte[] bArr = this.content;
        bArr.getClass();
        if (!sink.closed) {
            sink.buffer.write(this.contentLength, bArr);
            sink.emit();
        } else {
            Log3.error("closed");
        }
    }
}
