package unnamed;

import java.io.IOException;

/** An HTTP answer outside 2xx, carried as an IOException so that it is retried like a break. */
public class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }

    public final int getCode() {
        return statusCode;
    }
}
