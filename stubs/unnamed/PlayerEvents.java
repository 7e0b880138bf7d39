// Stand-in for media3's player listener (the media engine is a device here, see
// androidx.media3.exoplayer.ExoPlayer): what ExoPlayerAdapter tells the app's listeners.
package unnamed;

public interface PlayerEvents {
    default void onPlaybackStateChanged(int state) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(PlaybackFailure error) {
    }
}
