/*
 * Implements EffectDisposable with a run that does three things in order: it records playback
 * progress, hands the view model to the player, and releases the session holder. All collaborators
 * arrive through the constructor and are only read in run.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;

public final class PlaybackSync implements EffectDisposable
{
    public final PlaybackViewModel mediaSource;
    public final FilmPlayer sessionHolder;
    public final ExoPlayer player;
    public final MutableState volumeState;
    public final MarqueeHub languageController;
    public final XtreamDatabaseQueries dispatcher;
    public final Set keys;
    public final MutableState selectionState;
    
    public PlaybackSync(final ExoPlayer player, final PlaybackViewModel mediaSource, final FilmPlayer sessionHolder, final MutableState volumeState, final MarqueeHub languageController, final XtreamDatabaseQueries dispatcher, final Set keys, final MutableState selectionState) {
        this.player = player;
        this.mediaSource = mediaSource;
        this.sessionHolder = sessionHolder;
        this.volumeState = volumeState;
        this.languageController = languageController;
        this.dispatcher = dispatcher;
        this.keys = keys;
        this.selectionState = selectionState;
    }
    
    @Override
    public final void run() {
        final Set keys = this.keys;
        final MutableState selectionState = this.selectionState;
        // Progress is recorded first, while the player and the session holder are still as the
        // screen left them, before the attach and the release below.
        PlayerScreen.recordProgress(volumeState, player, languageController, dispatcher, keys, selectionState);
        final PlaybackViewModel mediaSource = this.mediaSource;
        ((ExoPlayerAdapter) player).attach(mediaSource);
        this.sessionHolder.release();
    }
}
