package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.IOException;

/**
 * Sends a flow-control window update for one stream.
 */
public final class FrameWriteTask implements Function0 {
    public final Connection connection;
    public final int streamId;
    public final long increment;

    public FrameWriteTask(Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
