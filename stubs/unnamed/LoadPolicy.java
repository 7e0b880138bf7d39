// Stand-in for media3's load control interface (the media engine is a device here, see
// ExoPlayerAdapter): the calls BufferedLoadControl forwards.
package unnamed;

public interface LoadPolicy {
    boolean isLoading(PlayerToken player);

    void discardBuffer(PlayerToken player);

    void selectTracks(LoadParameters parameters, TrackGroups trackGroups, SelectedTrack[] selections);

    boolean continueLoadingWithPosition(PlayerToken player, MediaTimeline timeline, PeriodKey periodKey, long time);

    MediaPeriodHandle createMediaPeriod(PlayerToken player);

    void reevaluateBuffer(PlayerToken player);

    void releasePeriod(PlayerToken player);

    boolean continueLoading(LoadParameters parameters);

    long getBufferedPositionUs(PlayerToken player);

    boolean onLoadCompleted(LoadParameters parameters);
}
