package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * What a data source is asked to open: the URI, the HTTP method (1 GET, 2 POST, 3 HEAD) and body,
 * the request headers, the byte range (length -1 to the end), a cache key and flags.
 */
public final class DataSpec {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders, long position,
            long length, String key, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /** The same request starting offset bytes further on (media3's subrange): the length left shrinks by as much when known. */
    public DataSpec withOffset(long offset) {
        long rest = length == -1 ? -1 : length - offset;
        if (offset == 0 && rest == length) {
            return this;
        }
        return new DataSpec(uri, httpMethod, httpBody, httpRequestHeaders, position + offset, rest, key, flags);
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]";
    }
}
