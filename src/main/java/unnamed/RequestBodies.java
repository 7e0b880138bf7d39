package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A request body from text of the given type (OkHttp's RequestBody.create). */
public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
