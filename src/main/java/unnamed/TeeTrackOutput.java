/*
 * A frame metadata listener that forwards each write to two targets, first the other listener and
 * then the controller, with the same arguments.
 */
package unnamed;

import android.media.MediaFormat;

public final class TeeTrackOutput implements FrameMetadataListener {
    public final Controller controller;
    public final FrameMetadataListener other;

    public TeeTrackOutput(Controller controller, FrameMetadataListener other) {
        this.controller = controller;
        this.other = other;
    }

    @Override // unnamed.FrameMetadataListener
    public final void write(long timeUs, long streamOffsetUs, SampleInfo sampleInfo, MediaFormat format) {
        // If this write throws, the controller is not told about the frame.
        this.other.write(timeUs, streamOffsetUs, sampleInfo, format);
        this.controller.write(timeUs, streamOffsetUs, sampleInfo, format);
    }
}
