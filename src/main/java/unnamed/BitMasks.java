package unnamed;

import android.content.Context;

/** The player's decoder helpers: its decoder choice, its renderers, and which sound FFmpeg can decode. */
public final class BitMasks {
    private BitMasks() {
    }

    /** The settings' picture decoder, with the sound left to the device (AUTO). */
    public static DecoderSelector selectorFor(VideoDecoderMode video) {
        return new DecoderSelector(video, VideoDecoderMode.AUTO);
    }

    public static RendererFactory renderersFor(Context context, DecoderSelector decoders, Object config) {
        return new RendererFactory(context, decoders, config);
    }

    /** The sound formats the ffmpeg decoder extension decodes. */
    public static boolean isFfmpegAudio(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/mp4a-latm":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
            case "audio/true-hd":
            case "audio/vnd.dts":
            case "audio/vnd.dts.hd":
            case "audio/vorbis":
            case "audio/opus":
            case "audio/amr-nb":
            case "audio/amr-wb":
            case "audio/flac":
            case "audio/alac":
            case "audio/g711-mlaw":
            case "audio/g711-alaw":
                return true;
            default:
                return false;
        }
    }
}
