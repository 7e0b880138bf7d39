package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A built request: OkHttp's request made from a {@link RequestBuilder}, with its URL as a field. */
public final class HttpRequest {
    public final HttpUrl url;
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        if (builder.url != null) {
            builder.url(builder.url);
        }
        this.request = builder.build();
        this.url = request.url();
    }
}
