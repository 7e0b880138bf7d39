/*
 * Implements a no-argument function that, on each call, picks one of two PlaybackScreenKt entry
 * points by reading the current-film state, then hands along the state holders, hub, client and
 * player it captured at construction. The constructor only stores its arguments. invoke reads the
 * current-film state again on every call, so the branch follows whatever that state holds at call
 * time. The class writes no state itself; any change happens inside the called functions, which
 * share these MutableState objects with other code.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

/**
 * Starts playback when no current film is set, and resumes from the player's position when one is
 * set.
 */
public final class PlayerStartupAction implements Function0 {
    public final Episode $playbackStarter$delegate;
    public final ExoPlayer $player;
    public final MutableState $currentFilm$delegate;
    public final MediaHub $routes;
    public final XtreamApiClient $database;
    public final FilmPlayer $currentSource$delegate;
    public final MutableState $tapError$delegate;
    public final MutableState $settings$delegate;
    public final MutableState $ignoredErrors$delegate;
    public final Clock $episodes$delegate;
    public final MutableState $downloads;

    /**
     * Stores each argument as given, with no null checks, so a null only shows up once invoke or
     * the called functions use it.
     */
    public PlayerStartupAction(Episode $playbackStarter$delegate, ExoPlayer $player, MutableState $currentFilm$delegate, MediaHub $routes, XtreamApiClient $database, FilmPlayer $currentSource$delegate, MutableState $tapError$delegate, MutableState $settings$delegate, MutableState $ignoredErrors$delegate, Clock $episodes$delegate, MutableState $downloads) {
        this.$playbackStarter$delegate = $playbackStarter$delegate;
        this.$player = $player;
        this.$currentFilm$delegate = $currentFilm$delegate;
        this.$routes = $routes;
        this.$database = $database;
        this.$currentSource$delegate = $currentSource$delegate;
        this.$tapError$delegate = $tapError$delegate;
        this.$settings$delegate = $settings$delegate;
        this.$ignoredErrors$delegate = $ignoredErrors$delegate;
        this.$episodes$delegate = $episodes$delegate;
        this.$downloads = $downloads;
    }

    @Override
    public final Object invoke() {
        MutableState $currentFilm$delegate = this.$currentFilm$delegate;
        // The current-film state is read as a String here; any other type throws
        // ClassCastException.
        String value = (String) $currentFilm$delegate.getValue();
        ExoPlayer $player = this.$player;
        MediaHub $routes = this.$routes;
        XtreamApiClient $database = this.$database;
        FilmPlayer $currentSource$delegate = this.$currentSource$delegate;
        MutableState $tapError$delegate = this.$tapError$delegate;
        MutableState $settings$delegate = this.$settings$delegate;
        MutableState $ignoredErrors$delegate = this.$ignoredErrors$delegate;
        Clock $episodes$delegate = this.$episodes$delegate;
        MutableState $downloads = this.$downloads;
        // A null value selects startPlayback, and any non-null String selects resumePlayback.
        if (value != null) {
            // The position is read from the player at call time, so resume continues from wherever
            // the player stands right now.
            long pos = $player.getCurrentPosition();
            // A negative position is clamped to zero, so -1 becomes 0 before resuming.
            long position = pos < 0L ? 0L : pos;
            PlaybackScreenKt.resumePlayback($routes, $database, $currentSource$delegate, $tapError$delegate, $currentFilm$delegate, $settings$delegate, $ignoredErrors$delegate, $episodes$delegate, $downloads, this.$playbackStarter$delegate, position);
        } else {
            // Only the fresh start receives the player itself. The resume path receives just the
            // clamped position and the playback starter.
            PlaybackScreenKt.startPlayback($player, $downloads, $ignoredErrors$delegate, $routes, $database, $currentSource$delegate, $tapError$delegate, $currentFilm$delegate, $settings$delegate, $episodes$delegate);
        }
        // Returns the Function0 result Unit.INSTANCE, since all the work is done through the
        // called functions' side effects.
        return Unit.INSTANCE;
    }
}
