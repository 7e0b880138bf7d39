package unnamed;

/**
 * What the phone's live player shows over the picture (ChannelScreen reads it by ordinal): 0 nothing,
 * 1 the controls with the channel sheet, 2 to 4 the full-screen picker of one kind of track. The TV
 * player's overlays are TvOverlayMode.
 */
public enum OverlayMode {
    None(null),
    Controls(null),
    Audio(TrackKind.AUDIO),
    Subtitles(TrackKind.SUBTITLES),
    Video(TrackKind.VIDEO);

    /** The kind of track the picker lists; null where no picker shows. */
    public final TrackKind trackType;

    OverlayMode(TrackKind trackType) {
        this.trackType = trackType;
    }
}
