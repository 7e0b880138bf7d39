package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/** One call of a request on a client (OkHttp's call), answering an {@link HttpResponse}. */
public final class HttpCall {
    public final HttpRequest request;
    public final Call call;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.request = request;
        this.call = client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(request, call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
