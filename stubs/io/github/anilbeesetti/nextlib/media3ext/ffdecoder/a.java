// Stand-in for the ffmpeg decoder extension's output-buffer owner (the media engine is a device here,
// see androidx.media3.exoplayer.ExoPlayer). Kind 0: hands a released output buffer back to its decoder.
package io.github.anilbeesetti.nextlib.media3ext.ffdecoder;

import unnamed.QueuedDecoder;
import unnamed.TypedOutputBuffer;

public final class a implements TypedOutputBuffer.Owner {
    private final QueuedDecoder decoder;
    private final byte kind;

    public a(QueuedDecoder decoder, byte kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public void releaseOutputBuffer(TypedOutputBuffer buffer) {
        decoder.releaseOutputBuffer(buffer);
    }
}
