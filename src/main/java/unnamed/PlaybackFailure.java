package unnamed;

/**
 * A failure that stopped playback: its error code, its kind (1 when a renderer failed) and, for a
 * renderer failure, the renderer's name.
 */
public class PlaybackFailure extends Exception {
    public final int errorCode;
    public final int kind;
    public final String streamName;
    /** For a renderer failure, the format the renderer was handling, when known. */
    public TrackFormat rendererFormat;

    public PlaybackFailure(Exception cause, int errorCode) {
        this(cause, errorCode, 0, null);
    }

    public PlaybackFailure(Exception cause, int errorCode, int kind, String streamName) {
        super(cause);
        this.errorCode = errorCode;
        this.kind = kind;
        this.streamName = streamName;
    }
}
