/*
 * Holds every state object, the player and a coroutine scope that the playback screen needs. Each
 * apply call builds a PlaybackViewModel from them, registers it as a listener on the player and
 * returns a PlaybackSync over it. The constructor only stores its arguments, and nothing else
 * happens until apply runs. The view model gets all thirty-one stored values in the constructor's
 * parameter order. PlaybackSync gets the player, the new view model and six of the states.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;

/**
 * Acts as a one-argument function whose argument is only null-checked. The result depends solely
 * on the stored fields, so each call yields a new but identically wired PlaybackViewModel and
 * PlaybackSync.
 */
public final class PlayerActionFactory implements SingleArgFunction {
    /**
     * Every field is set once in the constructor and never reassigned. The declaration order here
     * is not the constructor's order, so match arguments against the parameter list.
     */
    public final XtreamApiClient resumeState;
    public final ExoPlayer player;
    public final Set activeTracks;
    public final MarqueeHub sessionState;
    public final XtreamDatabaseQueries captionState;
    public final ScreenOwner overlayState;
    public final MutableState playbackState;
    public final MutableState positionState;
    public final DownloadsNavigator trackSelection;
    public final MutableState repeatMode;
    public final MutableState subtitleState;
    public final MutableState volumeState;
    public final MutableState mediaItemState;
    public final MutableState audioState;
    public final MutableState videoState;
    public final MutableState sleepTimerState;
    public final MutableState speedState;
    public final MutableState errorState;
    public final MutableState dialogState;
    public final MutableState chapterState;
    public final MutableState qualityState;
    public final MutableState menuState;
    public final MutableState thumbnailState;
    public final MutableState networkState;
    public final MutableState cacheState;
    public final IntState seekController;
    public final IntState bufferState;
    public final TimeState focusState;
    public final TimeState lifecycleState;
    public final FilmPlayer metadataState;
    public final CoroutineScope playlistState;

    /**
     * Parameter order differs from field order, and many parameters share a type. Swapping two
     * MutableState arguments still compiles but routes the wrong state.
     */
    public PlayerActionFactory(MarqueeHub sessionState, CoroutineScope playlistState, XtreamDatabaseQueries captionState,
            ScreenOwner overlayState, MutableState playbackState, MutableState positionState, MutableState repeatMode,
            MutableState subtitleState, MutableState volumeState, MutableState mediaItemState, MutableState audioState,
            MutableState videoState, MutableState sleepTimerState, MutableState speedState, MutableState errorState,
            MutableState dialogState, MutableState chapterState, MutableState qualityState, MutableState menuState,
            MutableState thumbnailState, MutableState networkState, MutableState cacheState,
            DownloadsNavigator trackSelection, IntState seekController, IntState bufferState, TimeState focusState,
            TimeState lifecycleState, FilmPlayer metadataState, XtreamApiClient resumeState, ExoPlayer player,
            Set activeTracks) {
        this.sessionState = sessionState;
        this.playlistState = playlistState;
        this.captionState = captionState;
        this.overlayState = overlayState;
        this.playbackState = playbackState;
        this.positionState = positionState;
        this.repeatMode = repeatMode;
        this.subtitleState = subtitleState;
        this.volumeState = volumeState;
        this.mediaItemState = mediaItemState;
        this.audioState = audioState;
        this.videoState = videoState;
        this.sleepTimerState = sleepTimerState;
        this.speedState = speedState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.chapterState = chapterState;
        this.qualityState = qualityState;
        this.menuState = menuState;
        this.thumbnailState = thumbnailState;
        this.networkState = networkState;
        this.cacheState = cacheState;
        this.trackSelection = trackSelection;
        this.seekController = seekController;
        this.bufferState = bufferState;
        this.focusState = focusState;
        this.lifecycleState = lifecycleState;
        this.metadataState = metadataState;
        this.resumeState = resumeState;
        this.player = player;
        this.activeTracks = activeTracks;
    }

    @Override
    public final Object apply(Object scope) {
        // Throws NullPointerException when scope is null; otherwise scope plays no part in the
        // result.
        scope.getClass();
        // Arguments follow the constructor's parameter order exactly, not the field order. If
        // PlaybackViewModel's signature is reordered, this call must be reordered too.
        // Neighbouring MutableState arguments would swap without a compile error.
        PlaybackViewModel viewModel = new PlaybackViewModel(this.sessionState, this.playlistState, this.captionState,
                this.overlayState, this.playbackState, this.positionState, this.repeatMode, this.subtitleState,
                this.volumeState, this.mediaItemState, this.audioState, this.videoState, this.sleepTimerState,
                this.speedState, this.errorState, this.dialogState, this.chapterState, this.qualityState,
                this.menuState, this.thumbnailState, this.networkState, this.cacheState, this.trackSelection,
                this.seekController, this.bufferState, this.focusState, this.lifecycleState, this.metadataState,
                this.resumeState, this.player, this.activeTracks);
        ((ExoPlayerAdapter) this.player).listeners.add(viewModel);
        // Just before this, the view model was added to the player's listeners through a cast that
        // throws ClassCastException unless player is an ExoPlayerAdapter. Every apply adds one
        // more listener, so two calls leave two view models registered.
        return new PlaybackSync(this.player, viewModel, this.metadataState, this.subtitleState, this.sessionState,
                this.captionState, this.activeTracks, this.volumeState);
    }
}
