package unnamed;

/** Which playback error codes say something lasting about a stream, so a decoder choice is kept for it. */
public final class ErrorLog2 {
    private ErrorLog2() {
    }

    /**
     * The decoder could not be set up for the stream's format, or the format is beyond what it
     * can do (media3 codes 4001, 4004, 4005), or the sound output could not be set up for it
     * (5001). Decoding and writing failures (4003, 5002) may pass, so they are not kept.
     */
    public static boolean shouldRemember(int code) {
        return code == 4001 || code == 4004 || code == 4005 || code == 5001;
    }
}
