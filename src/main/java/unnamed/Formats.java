package unnamed;

/** Track format helpers for the player overlay. */
public final class Formats {
    private Formats() {
    }

    /** The picture size and bit rate of a video format (-1 where the format does not tell). */
    public static VideoTrackFormat sizeOf(TrackFormat format) {
        return new VideoTrackFormat(format.width, format.height, format.bitrate);
    }
}
