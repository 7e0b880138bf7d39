package unnamed;

/**
 * The decoders the player's renderers use for this stream: one choice for the picture and one for
 * the sound. FilmPlayer switches them on a decoder failure; the player it is attached to reads them
 * when it builds its renderers.
 */
public final class DecoderSelector {
    private volatile VideoDecoderMode video;
    private volatile VideoDecoderMode audio;
    private ExoPlayerAdapter player;

    public DecoderSelector(VideoDecoderMode video, VideoDecoderMode audio) {
        this.video = video;
        this.audio = audio;
    }

    public VideoDecoderMode videoDecoder() {
        return video;
    }

    public VideoDecoderMode audioDecoder() {
        return audio;
    }

    public void setVideoDecoder(VideoDecoderMode mode) {
        video = mode;
    }

    public void setAudioDecoder(VideoDecoderMode mode) {
        audio = mode;
    }

    public void attach(ExoPlayerAdapter player) {
        this.player = player;
    }

    public void detach() {
        player = null;
    }

    public ExoPlayerAdapter attached() {
        return player;
    }
}
