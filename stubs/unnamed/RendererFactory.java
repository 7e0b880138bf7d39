// Stand-in for media3's renderers factory (the media engine is a device here, see ExoPlayerAdapter):
// it keeps the decoder choice the app hands it; the stand-in decodes nothing.
package unnamed;

import android.content.Context;

public final class RendererFactory {
    public final Context context;
    public final DecoderSelector decoders;
    public final Object config;

    public RendererFactory(Context context, DecoderSelector decoders, Object config) {
        this.context = context;
        this.decoders = decoders;
        this.config = config;
    }
}
