package unnamed;

/** The viewer's choice of one track of a group, which overrides the automatic selection for the group's type. */
public final class TrackOverride {
    public final MediaTrackGroup track;
    public final int index;

    public TrackOverride(MediaTrackGroup track, int index) {
        this.track = track;
        this.index = index;
    }

    public int getType() {
        return track.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackOverride)) {
            return false;
        }
        TrackOverride other = (TrackOverride) obj;
        return track.equals(other.track) && index == other.index;
    }

    @Override
    public int hashCode() {
        return track.hashCode() * 31 + index;
    }
}
