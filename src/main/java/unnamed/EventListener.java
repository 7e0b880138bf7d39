package unnamed;

import android.os.SystemClock;

/**
 * FilmPlayer's listener on its player: the film is loading until the player is ready or fails;
 * on ready the picture clock starts (renderStart, firstFrameTime) and the track list is read;
 * an error is kept in errorState; the end of the film marks it completed.
 */
public final class EventListener implements PlayerEvents {
    public final FilmPlayer player;

    public EventListener(FilmPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 3) {
            player.loading.setValue(Boolean.FALSE);
            long now = SystemClock.elapsedRealtime();
            if (player.renderStart == 0L) {
                player.renderStart = now;
            }
            if (player.firstFrameTime < 0L) {
                player.firstFrameTime = now - player.openedAt;
            }
            player.trackList.setValue(player.getTracks(1));
        } else if (state == 4) {
            player.completed = true;
        }
    }

    @Override
    public void onPlayerError(PlaybackFailure error) {
        player.errorCount++;
        player.loading.setValue(Boolean.FALSE);
        player.errorState.setValue(error);
    }
}
