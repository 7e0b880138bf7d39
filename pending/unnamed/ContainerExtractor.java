/*
 * Declares a media-container reader: sniff tests a SampleInput, setOutput attaches an OutputSink,
 * readSample reads into a ReadBuffer and returns an int, seek takes timeUs and a position, and
 * release ends its use.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.List;

public interface ContainerExtractor {
    /**
     * Implementations that keep no pending metadata inherit this, and it returns the shared
     * FixedList.EMPTY.
     */
    default List getPendingMetadata() {
        ListCursor cursor = ListDefaults.emptyCursor;
        return FixedList.EMPTY;
    }

    void release();

    void seek(long timeUs, long position);

    int readSample(SampleInput input, ReadBuffer buffer) throws EOFException, InterruptedIOException,
            ContainerFormatException, TrackFormatException, ChunkException, HeaderException, SampleException,
            StreamSyncException, BoxException;

    boolean sniff(SampleInput input) throws EOFException;

    void setOutput(OutputSink output);
}
