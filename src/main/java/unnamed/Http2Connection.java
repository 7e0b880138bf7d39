package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import okhttp3.internal.http2.ErrorCode;

/**
 * The state of the first commit's HTTP/2 connection copy that its Scope kinds (16 to 18) use:
 * the writer, the peer's settings, the open streams, the executor its listener runs on.
 */
public class Http2Connection {
    public final String connectionName;
    public final Http2Writer writer;
    public final Executor executor;
    public final Listener listener;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public Settings peerSettings = new Settings();
    public boolean isShutdown;

    public Http2Connection(String connectionName, Http2Writer writer, Executor executor, Listener listener) {
        this.connectionName = connectionName;
        this.writer = writer;
        this.executor = executor;
        this.listener = listener;
    }

    /** Shuts down: every open stream is closed with streamCode; a close failure is ignored. */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        Http2Stream[] open;
        synchronized (this) {
            isShutdown = true;
            open = streams.values().toArray(new Http2Stream[0]);
            streams.clear();
        }
        for (Http2Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
    }

    /** Told of new streams and of settings the peer changed. */
    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream) throws IOException;

        public void onSettings(Http2Connection connection, Settings settings) {
        }
    }

    /** Reads the peer's frames; Scope kind 17 applies a SETTINGS frame on its behalf. */
    public static class ReaderRunnable {
        public final Http2Connection connection;

        public ReaderRunnable(Http2Connection connection) {
            this.connection = connection;
        }
    }
}
