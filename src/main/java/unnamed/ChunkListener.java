/*
 * Callbacks invoked per chunk, each given the chunkPixelOrigin value; only onPacket returns a
 * result, a boolean, and can throw checked errors.
 */
package unnamed;

import java.io.InterruptedIOException;

public interface ChunkListener {
    boolean onPacket(
        final ChunkPacket header,
        final long chunkPixelOrigin
    ) throws InterruptedIOException, ColorSpaceException, ParserException, DataSourceException, RequestException, DrmException, ExceptionWithCode;

    void onBlock(final int amplitude, final long chunkPixelOrigin);

    void onSkip(final long chunkPixelOrigin);
}
