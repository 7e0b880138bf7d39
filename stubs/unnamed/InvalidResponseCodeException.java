// Stand-in for media3's InvalidResponseCodeException (the media engine is a device here, see ExoPlayerAdapter):
// an HTTP answer outside 2xx, with the request's URI, the answer's header fields and the start of its body.
package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public final class InvalidResponseCodeException extends HttpStatusException {
    public final Uri uri;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public InvalidResponseCodeException(int statusCode, Uri uri, Map<String, List<String>> headers, byte[] body) {
        super(statusCode);
        this.uri = uri;
        this.headers = headers;
        this.body = body;
    }
}
