// Stand-in for media3's current tracks (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class CurrentTracks {
    public final FixedList<TrackGroupInfo> groups;

    public CurrentTracks(FixedList<TrackGroupInfo> groups) {
        this.groups = groups;
    }
}
