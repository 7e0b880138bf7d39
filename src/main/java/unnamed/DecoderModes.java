package unnamed;

/**
 * The video decoder modes a renderer check compares against (Scope kind 7): primary while the
 * engine is in state 2, secondary otherwise.
 */
public final class DecoderModes {
    public final VideoDecoderMode primary;
    public final VideoDecoderMode secondary;

    public DecoderModes(VideoDecoderMode primary, VideoDecoderMode secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
