/*
 * OkHttp response body over an existing BufferedSource. It reports a length and a media type that
 * are fixed at construction.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamBody extends ResponseBody {

    public final String contentType;

    public final BufferedSource source;

    public final long contentLength;

    public StreamBody(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        // OkHttp treats -1 as an unknown length, and the value is returned exactly as given.
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        // The media type is parsed again on every call. A null string, or one that DelayUtils
        // rejects with IllegalArgumentException, yields null.
        String string = this.contentType;
        if (string != null) {
            MediaType.Companion holder = MediaType.Companion;
            try {
                return DelayUtils.parseMediaType(string);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
