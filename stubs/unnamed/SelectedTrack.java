// Stand-in for media3's track selection as its load control sees it (the media engine is a device
// here, see ExoPlayerAdapter).
package unnamed;

public interface SelectedTrack {
    TrackFormat selectedFormat();
}
