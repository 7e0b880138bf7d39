/*
 * Waits briefly, longer when telemetry is enabled, then restarts playback of the current media
 * item through PlaybackUtils.playSelected and shows the controls. It does this only if an item is
 * set and the lifecycle has reached STARTED.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

suspend fun PlayerSyncJob(
    player: AppState,
    token: LifecycleHolder,
    mediaItem: MutableValue<Any?>,
    container: ExoPlayer,
    errorHandler: MutableValue<Any?>,
    engine: XtreamApiClient,
    settings: Engine,
    previousPlayer: MutableValue<Any?>,
    errorState: MutableValue<Any?>,
    repeatMode: MutableValue<Any?>,
    sleepTimer: TimerState,
    timerProgress: MutableValue<Any?>,
    selectedAudio: StallCounter
) {
    Closer.delay(100L)
    // Adds 1200 ms when telemetry is on, so the total wait is 1300 ms instead of 100 ms. The
    // checks below run after this wait, so they see the state as it is then.
    if (player.telemetry.isEnabled()) Closer.delay(1200L)
    val holder = PlaybackUtils.shared
    if (mediaItem.value == null) return
    // only resume playback once the lifecycle has at least started
    if (token.currentState < LifecycleState.STARTED) return
    PlaybackUtils.playSelected(
        container,
        mediaItem,
        errorHandler,
        player,
        engine,
        settings,
        previousPlayer,
        errorState,
        repeatMode,
        sleepTimer,
        true
    )
    PlaybackUtils.showControls(timerProgress, selectedAudio)
}
