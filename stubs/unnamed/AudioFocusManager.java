// Stand-in for media3's audio focus manager (the media engine is a device here, see
// ExoPlayerAdapter): the parts FilmPlayer.release() takes down.
package unnamed;

public final class AudioFocusManager {
    public final MessageHandler handler;
    public final ExoPlayerAdapter player;
    public final PlayerEvents listener;

    public AudioFocusManager(MessageHandler handler, ExoPlayerAdapter player, PlayerEvents listener) {
        this.handler = handler;
        this.player = player;
        this.listener = listener;
    }
}
