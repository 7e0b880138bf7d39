package unnamed;

import android.media.MediaFormat;

/**
 * The frame-metadata receiver TeeTrackOutput tells after the wrapped one; only the member it calls.
 * Nothing in the first commit builds one (plainest form; not told).
 */
public interface Controller {
    void write(long timeUs, long streamOffsetUs, SampleInfo sampleInfo, MediaFormat format);
}
