package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;

/**
 * Collects every state the playback view model needs. Each apply passes them on unchanged to a
 * freshly built model.
 */
public final class PlayerActionFactory implements SingleArgFunction {
    public final XtreamApiClient resumeState;
    /**
     * Must be an ExoPlayerAdapter at runtime. Otherwise the cast in apply throws
     * ClassCastException.
     */
    public final ExoPlayer player;
    public final Set activeTracks;
    public final MarqueeHub sessionState;
    public final XtreamDatabaseQueries captionState;
    public final ScreenOwner overlayState;
    public final MutableState2 playbackState;
    public final MutableState2 positionState;
    public final DownloadsNavigator trackSelection;
    public final MutableState2 repeatMode;
    public final MutableState2 subtitleState;
    public final MutableState2 volumeState;
    public final MutableState2 mediaItemState;
    public final MutableState2 audioState;
    public final MutableState2 videoState;
    public final MutableState2 sleepTimerState;
    public final MutableState2 speedState;
    public final MutableState2 errorState;
    public final MutableState2 dialogState;
    public final MutableState2 chapterState;
    public final MutableState2 qualityState;
    public final MutableState2 menuState;
    public final MutableState2 thumbnailState;
    public final MutableState2 networkState;
    public final MutableState2 cacheState;
    public final IntState seekController;
    public final IntState bufferState;
    public final TimeState focusState;
    public final TimeState lifecycleState;
    public final FilmPlayer metadataState;
    public final CoroutineScope2 playlistState;

    /**
     * Parameter order differs from field order, and many parameters share a type. Swapping two
     * MutableState2 arguments still compiles but routes the wrong state.
     */
    public PlayerActionFactory(MarqueeHub sessionState, CoroutineScope2 playlistState, XtreamDatabaseQueries captionState,
            ScreenOwner overlayState, MutableState2 playbackState, MutableState2 positionState, MutableState2 repeatMode,
            MutableState2 subtitleState, MutableState2 volumeState, MutableState2 mediaItemState, MutableState2 audioState,
            MutableState2 videoState, MutableState2 sleepTimerState, MutableState2 speedState, MutableState2 errorState,
            MutableState2 dialogState, MutableState2 chapterState, MutableState2 qualityState, MutableState2 menuState,
            MutableState2 thumbnailState, MutableState2 networkState, MutableState2 cacheState,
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
        // Throws NullPointerException on a null scope before any model is built.
        scope.getClass();
        // The new model is added as a player listener right after construction. Each apply call
        // adds one more listener, and nothing in this class removes any.
        PlaybackViewModel viewModel = new PlaybackViewModel(this.sessionState, this.playlistState, this.captionState,
                this.overlayState, this.playbackState, this.positionState, this.repeatMode, this.subtitleState,
                this.volumeState, this.mediaItemState, this.audioState, this.videoState, this.sleepTimerState,
                this.speedState, this.errorState, this.dialogState, this.chapterState, this.qualityState,
                this.menuState, this.thumbnailState, this.networkState, this.cacheState, this.trackSelection,
                this.seekController, this.bufferState, this.focusState, this.lifecycleState, this.metadataState,
                this.resumeState, this.player, this.activeTracks);
        ((ExoPlayerAdapter) this.player).listeners.add(viewModel);
        // Shares the same player and view model, plus only a subset of the states.
        return new PlaybackSync(this.player, viewModel, this.metadataState, this.subtitleState, this.sessionState,
                this.captionState, this.activeTracks, this.volumeState);
    }
}
