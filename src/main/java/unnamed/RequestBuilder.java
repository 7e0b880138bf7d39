package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The request builder the jobs fill before a call: OkHttp's own builder, with the URL also kept
 * as a field that callers may set directly ({@code builder.url = httpUrl}).
 */
public class RequestBuilder extends Request.Builder {
    public HttpUrl url;

    /** The byte is the builder's variant in the first commit; every caller passes 4, a plain request. */
    public RequestBuilder(byte kind) {
        super();
    }

    @Override
    public Request.Builder url(HttpUrl url) {
        this.url = url;
        return super.url(url);
    }

    @Override
    public Request.Builder url(String url) {
        return url(HttpUrl.get(url));
    }
}
