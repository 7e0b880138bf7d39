/*
 * Receives player callbacks and turns them into Compose state updates for the playback screen:
 * playing and loading flags, buffering, error text and control mode. Errors go through recoveries
 * in a fixed order. First an audio fix is tried, then a chosen quality is dropped on a 4xx status,
 * then one delayed retry is allowed per film. A message is shown only when all three decline. When
 * playback reaches state 4, progress is saved and the screen either requests the next episode or
 * navigates back. Every collaborator and state holder comes in through the constructor and is
 * shared with the screen.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composable;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

public final class PlaybackViewModel implements PlaybackListener {
    public final MutableState $tapMessage$delegate;
    public final MutableState $version$delegate;
    public final ExoPlayer $player;
    public final DownloadsNavigator $watchFolderDao;
    public final MutableState $tapBuffering$delegate;
    /**
     * Film now playing; onPlaybackError keys its retry on it and onPlaybackState saves progress
     * for it.
     */
    public final MutableState currentFilm;
    public final MediaHub hub;
    public final XtreamDatabaseQueries $watchedUrls;
    public final Set $watchedTypes;
    public final MutableState episodes;
    public final IndexState episodeIndex;
    public final MutableState mode;
    public final MutableState popup;
    public final MutableState sessionState;
    public final MutableState sessionExtra;
    public final MutableState sessionTracks;
    public final IndexState sessionIndex;
    public final MutableState advanceRequested;
    public final FilmPlayer $currentSource;
    public final TaskScope scope;
    /**
     * Last film a retry was launched for; an error on that same film skips the retry branch.
     */
    public final MutableState lastRetried;
    public final StreamSession session;
    public final MutableState $tapEvent$delegate;
    public final MutableState retryFlag;
    public final XtreamApiClient $tapSelector;
    public final MutableState retryProgress;
    public final Clock clock;
    public final MutableState retryTracks;
    public final MutableState retryOptions;
    public final Clock retryClock;
    public final MutableState autoAdvance;

    public PlaybackViewModel(MediaHub hub, TaskScope scope, XtreamDatabaseQueries $watchedUrls, StreamSession session, MutableState $tapMessage$delegate, MutableState $version$delegate, MutableState $tapBuffering$delegate, MutableState currentFilm, MutableState episodes, MutableState mode, MutableState popup, MutableState sessionState, MutableState sessionExtra, MutableState sessionTracks,
            MutableState advanceRequested, MutableState lastRetried, MutableState $tapEvent$delegate, MutableState retryFlag, MutableState retryProgress, MutableState retryTracks, MutableState retryOptions, MutableState autoAdvance, DownloadsNavigator $watchFolderDao, IndexState episodeIndex, IndexState sessionIndex, Clock clock, Clock retryClock,
            FilmPlayer $currentSource, XtreamApiClient $tapSelector, ExoPlayer $player, Set $watchedTypes) {
        this.$tapMessage$delegate = $tapMessage$delegate;
        this.$version$delegate = $version$delegate;
        this.$player = $player;
        this.$watchFolderDao = $watchFolderDao;
        this.$tapBuffering$delegate = $tapBuffering$delegate;
        this.currentFilm = currentFilm;
        this.hub = hub;
        this.$watchedUrls = $watchedUrls;
        this.$watchedTypes = $watchedTypes;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.mode = mode;
        this.popup = popup;
        this.sessionState = sessionState;
        this.sessionExtra = sessionExtra;
        this.sessionTracks = sessionTracks;
        this.sessionIndex = sessionIndex;
        this.advanceRequested = advanceRequested;
        this.$currentSource = $currentSource;
        this.scope = scope;
        this.lastRetried = lastRetried;
        this.session = session;
        this.$tapEvent$delegate = $tapEvent$delegate;
        this.retryFlag = retryFlag;
        this.$tapSelector = $tapSelector;
        this.retryProgress = retryProgress;
        this.clock = clock;
        this.retryTracks = retryTracks;
        this.retryOptions = retryOptions;
        this.retryClock = retryClock;
        this.autoAdvance = autoAdvance;
    }

    @Override
    public final void setPlaying(boolean playing) {
        // The playing flag is stored in $tapMessage$delegate.
        this.$tapMessage$delegate.setValue(Boolean.valueOf(playing));
    }

    @Override
    public final void onPlaybackError(PlaybackError error) {
        // doPlayback runs before any branch, so it happens on every error whatever recovery
        // follows.
        PlaybackScreenKt.doPlayback(this.currentFilm, this.$player, this.hub, this.$watchedUrls, this.$watchedTypes, this.episodes);
        FilmPlayer source = this.$currentSource;
        // True means the source dealt with the error itself, so a reload is all that is needed.
        boolean handleAudioError = source.handleAudioError(error);
        if (handleAudioError) {
            ((PlayerController) this.$player).reload();
            return;
        }
        Integer status = Composable.httpStatus(error);
        if (status != null) {
            int code = status;
            // Client error statuses 400 to 499 while a picture quality is overridden trigger this
            // branch, e.g. status 403 with a chosen quality. Overrides of type 2 are cleared from
            // the track parameters and the stream is reloaded.
            if (400 <= code && code < 500 && source.isQualityOverridden()) {
                Log.i("StreamApp", "The stream failed on the picture quality the viewer chose; back to Automatic");
                PlayerController controller = source.player;
                TrackParameters parameters = (TrackParameters) controller.getTrackParameters();
                TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                builder.clearOverridesOfType(2);
                controller.setTrackParameters(builder.build());
                ((PlayerController) this.$player).reload();
                return;
            }
        }
        Episode film = (Episode) this.currentFilm.getValue();
        if (film != null) {
            // The retry applies only when no track is selected and this film is not the one in
            // lastRetried, so each film gets at most one automatic retry until lastRetried
            // changes.
            boolean hasSelection = source.selectedTrack.getValue() != null;
            boolean alreadyRetried = MediaDownloadUi.areEqual(this.lastRetried.getValue(), film);
            if (CollectionUtils.contains(ErrorCodes.RETRY_CODES, status) && !hasSelection && !alreadyRetried) {
                this.lastRetried.setValue(film);
                long currentPosition = ((PlayerController) this.$player).getPosition();
                // Negative positions are clamped, e.g. -1 becomes 0, so the retry starts at a
                // valid offset.
                long startPosition = currentPosition < 0L ? 0L : currentPosition;
                Log.i("StreamApp", "Film refused (" + status + ") before its picture: asking again in 1500 ms");
                // The buffering indicator is shown before the retry task starts.
                this.$tapBuffering$delegate.setValue(Boolean.TRUE);
                PlaybackRetryTask task = new PlaybackRetryTask(film, this.session, startPosition, this.currentFilm, this.$tapEvent$delegate, this.retryFlag, this.hub, this.$tapSelector, source, this.retryProgress, this.$tapBuffering$delegate, this.clock, this.$player, this.$watchedUrls, this.$watchedTypes, this.episodes, this.retryTracks, this.retryOptions, this.retryClock, this.sessionState, this.sessionExtra, this.sessionTracks, this.sessionIndex, this.$version$delegate, null);
                // The task runs in scope and the method returns at once without surfacing the
                // error.
                MediaDownloadUi.launch(this.scope, null, task, 3);
                return;
            }
        }
        // Fallback once no recovery applies: the error is described with the source's strings,
        // controls are shown, the popup is closed and auto-advance is switched off.
        String message = Composable.describeError(error, source.strings.get());
        this.$tapEvent$delegate.setValue(message);
        this.mode.setValue(ControlMode.Controls);
        this.popup.setValue(null);
        this.autoAdvance.setValue(Boolean.FALSE);
    }

    @Override
    public final void setLoading(int episodeIndex, boolean loading) {
        // episodeIndex is ignored; only the loading flag is stored.
        this.$version$delegate.setValue(Boolean.valueOf(loading));
    }

    @Override
    public final void onPlaybackState(int playbackState) {
        // The buffering flag is true for state 2 and false for every other state, so any state
        // change away from 2 clears it.
        this.$tapBuffering$delegate.setValue(Boolean.valueOf(playbackState == 2));
        if (playbackState == 4) {
            // On state 4 the duration is read for the progress save.
            long duration = ((PlayerController) this.$player).getDurationMs();
            Long knownDuration = duration;
            // marker for an unknown duration
            if (duration == -9223372036854775807L) {
                knownDuration = null;
            }
            // An unknown duration is saved as 0.
            long longValue = knownDuration != null ? knownDuration.longValue() : 0L;
            Episode episode = (Episode) this.currentFilm.getValue();
            if (episode != null) {
                // The same value is passed as both the position and the duration.
                PlaybackScreenKt.saveProgress(this.hub, this.$watchedUrls, this.$watchedTypes, this.episodes, episode, longValue, longValue);
            }
            // More episodes remain when the index is below the list's last index: with three
            // episodes, index 1 advances and index 2 goes back. Advancing shows controls, closes
            // the popup, resets the session state and sets advanceRequested for other code to act
            // on.
            if (this.episodeIndex.getIndex() < Errors2.lastIndex((List) this.episodes.getValue())) {
                this.mode.setValue(ControlMode.Controls);
                this.popup.setValue(null);
                PlaybackScreenKt.resetSession(this.sessionState, this.sessionExtra, this.sessionTracks, this.sessionIndex);
                this.advanceRequested.setValue(Boolean.TRUE);
                return;
            }
            this.$watchFolderDao.goBack();
        }
    }
}
