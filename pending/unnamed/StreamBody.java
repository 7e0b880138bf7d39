package unnamed;

public final class StreamBody extends HttpBody {

    public final String contentType;

    public final BodySource source;

    /**
     * The length is stored exactly as passed and is not checked against the source.
     */
    public final long contentLength;

    public StreamBody(String contentType, long contentLength, BodySource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final ByteStream getSource() {
        return this.source;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    /**
     * A null or unparsable content type yields null instead of an exception, so callers must
     * handle a missing type.
     */
    @Override
    public final ContentTypeInfo getContentType() {
        String string = this.contentType;
        if (string != null) {
            KeyParserHolder holder = ContentTypeInfo.HOLDER;
            try {
                return DelayUtils.parse(string);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
