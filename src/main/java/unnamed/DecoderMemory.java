package unnamed;

import java.util.HashMap;

/**
 * Kind 9: the decoders a stream needed before, by URL, so the next open of that stream starts
 * with them (FilmPlayer.decoderMemory, shared by every player in the process). Kind 16 is the
 * player's second slot (auxHolder), which nothing reads.
 */
public final class DecoderMemory {
    /** What one stream needed: a picture decoder and a sound decoder, null where it needed none. */
    public static final class Entry {
        public VideoDecoderMode video;
        public VideoDecoderMode audio;

        public VideoDecoderMode videoDecoder() {
            return video;
        }

        public VideoDecoderMode audioDecoder() {
            return audio;
        }
    }

    public final byte kind;
    private final HashMap<String, Entry> byUrl = new HashMap<>();

    public DecoderMemory(byte kind) {
        this.kind = kind;
    }

    public synchronized Entry lookup(String url) {
        return byUrl.get(url);
    }

    public synchronized void rememberFfmpegAudio(String url) {
        byUrl.computeIfAbsent(url, key -> new Entry()).audio = VideoDecoderMode.FFMPEG;
    }

    public synchronized void rememberVideoDecoder(String url, VideoDecoderMode mode) {
        byUrl.computeIfAbsent(url, key -> new Entry()).video = mode;
    }
}
