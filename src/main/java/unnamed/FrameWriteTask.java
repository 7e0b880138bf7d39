/*
 * Deferred job that sends an HTTP/2 WINDOW_UPDATE for one stream through the connection's frame
 * writer, and returns Unit so it can run as a Kotlin Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class FrameWriteTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public FrameWriteTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.getWriter().windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
