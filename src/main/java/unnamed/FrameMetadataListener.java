package unnamed;

import android.media.MediaFormat;

/**
 * Told of each video frame about to be shown: its time, the stream offset, its format and the
 * codec's output format. TeeTrackOutput hands each frame to two of them. The first commit calls it
 * TrackOutput there, a name ChunkUnwrapSource uses for a sample sink.
 */
public interface FrameMetadataListener {
    void write(long timeUs, long streamOffsetUs, SampleInfo sampleInfo, MediaFormat format);
}
