package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/**
 * One stream of the first commit's HTTP/2 connection copy: its send window (writers wait on the
 * stream's monitor while it is used up) and how it was closed.
 */
public class Http2Stream {
    public final int id;
    public long windowAvailable;
    public ErrorCode errorCode;
    public IOException errorException;

    public Http2Stream(int id, long windowAvailable) {
        this.id = id;
        this.windowAvailable = windowAvailable;
    }

    /** Closes the stream with errorCode; waiters are woken. A second close keeps the first code. */
    public void close(ErrorCode errorCode, IOException cause) throws IOException {
        synchronized (this) {
            if (this.errorCode != null) {
                return;
            }
            this.errorCode = errorCode;
            this.errorException = cause;
            notifyAll();
        }
    }
}
