package unnamed;

/** A group of tracks that carry the same content in different formats; type 1 audio, 2 video, 3 text. */
public final class MediaTrackGroup {
    public final int type;
    public final TrackFormat[] formats;

    public MediaTrackGroup(int type, TrackFormat... formats) {
        this.type = type;
        this.formats = formats;
    }
}
