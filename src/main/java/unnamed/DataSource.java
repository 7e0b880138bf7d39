package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of media bytes the player reads (media3's DataSource, whose copies the first commit
 * holds: BaseDataSource, LiveStreamDataSource, ChunkUnwrapSource...): open a DataSpec, read, close.
 */
public interface DataSource {
    void addTransferListener(TransferListener listener);

    /** Opens the spec's range; the number of bytes it holds, or C.LENGTH_UNSET when not known. */
    long open(DataSpec dataSpec) throws IOException;

    /** Up to length bytes into buffer; C.RESULT_END_OF_INPUT (-1) at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    /** The response headers of the open request; none unless the source is a network one. */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;
}
