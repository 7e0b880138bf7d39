// Stand-in for media3's Player interface (the media engine is a device here, see ExoPlayer): the
// ExoPlayer stand-in implements it; the app names the type and calls its members on the ExoPlayer.
package androidx.media3.common;

public interface Player {
    /** Plays at {@code speed} times the normal rate (1 is normal). */
    void setPlaybackSpeed(float speed);
}
