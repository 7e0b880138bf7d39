package unnamed;

/**
 * Subtitle tracks; all behaviour is in TrackSetBase.
 */
public final class SubtitleTrackSet extends TrackSetBase {
    public SubtitleTrackSet(TrackOwner owner, TrackItem[] items) {
        super(owner, items);
    }
}
