// Stand-in for androidx.media3.decoder.SimpleDecoderOutputBuffer (the media engine is a device here,
// see androidx.media3.exoplayer.ExoPlayer): an output buffer of decoded bytes that goes back to the
// decoder that owns it. It is the project's TypedOutputBuffer under the library's name.
package androidx.media3.decoder;

import unnamed.TypedOutputBuffer;

public class SimpleDecoderOutputBuffer extends TypedOutputBuffer {
    public SimpleDecoderOutputBuffer(Owner owner) {
        super(owner);
    }
}
