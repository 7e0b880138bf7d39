// Stand-in for media3's timeline window (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class TimelineWindow {
    public MediaEntry mediaItem;
}
