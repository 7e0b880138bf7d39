// Stand-in for media3's MIME type helpers (the media engine is a device here, see ExoPlayerAdapter):
// a MIME type's standard form, the audio MIME type of an RFC 6381 codecs string, and whether a MIME type is audio.
package unnamed;

public final class MimeUtil {
    private MimeUtil() {
    }

    /**
     * A MIME type in media3's standard form: lower case, aliases mapped to their standard names. Its only
     * callers (AudioExtractor, for ImageFormatExtractor's "image/webp" and "image/avif") meet none of
     * media3's aliases (all audio, video and playlist types), so only the case is mapped.
     */
    public static String getMimeType(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static String fromCodecs(String codecs) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            String c = codec.trim().toLowerCase(java.util.Locale.ROOT);
            if (c.startsWith("mp4a")) {
                return "audio/mp4a-latm";
            } else if (c.startsWith("ac-3") || c.startsWith("dac3")) {
                return "audio/ac3";
            } else if (c.startsWith("ec-3") || c.startsWith("dec3")) {
                return "audio/eac3";
            } else if (c.startsWith("ac-4")) {
                return "audio/ac4";
            } else if (c.startsWith("dts")) {
                return "audio/vnd.dts";
            } else if (c.startsWith("opus")) {
                return "audio/opus";
            } else if (c.startsWith("vorbis")) {
                return "audio/vorbis";
            } else if (c.startsWith("flac")) {
                return "audio/flac";
            } else if (c.startsWith("mp3") || c.startsWith(".mp3")) {
                return "audio/mpeg";
            }
        }
        return null;
    }
}
