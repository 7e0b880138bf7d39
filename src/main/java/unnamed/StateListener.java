package unnamed;

import android.os.SystemClock;

/** FilmPlayer's listener without the cache: counts the stalls of the film being played (ready, then buffering). */
public final class StateListener implements PlayerEvents {
    public final FilmPlayer player;
    private boolean wasReady;

    public StateListener(FilmPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 2 && wasReady) {
            player.stallCount++;
            player.bufferMark = SystemClock.elapsedRealtime();
        }
        wasReady = state == 3;
    }
}
