package unnamed;

import java.io.Closeable;
import okhttp3.Handshake;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** An answer to an {@link HttpCall}: OkHttp's response with its status, body and TLS handshake as fields. */
public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final Response response;
    public final int code;
    public final boolean isSuccessful;
    public final ResponseBody body;
    public final Handshake handshake;

    public HttpResponse(HttpRequest request, Response response) {
        this.request = request;
        this.response = response;
        this.code = response.code();
        this.isSuccessful = response.isSuccessful();
        this.body = response.body();
        this.handshake = response.handshake();
    }

    public ResponseBody body() {
        return body;
    }

    @Override
    public void close() {
        response.close();
    }
}
