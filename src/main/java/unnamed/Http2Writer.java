package unnamed;

import java.io.IOException;

/** The frame writer of the first commit's HTTP/2 connection copy (what Scope kind 17 calls). */
public interface Http2Writer {
    void writeSettings(Settings settings) throws IOException;
}
