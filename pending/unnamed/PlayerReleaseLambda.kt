/*
 * Stops idle playback after a five-minute wait, but only if a session exists and nothing else
 * holds the player when the coroutine starts. The conditions are checked once, before the wait,
 * and are not checked again after it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun releasePlayer(
    player: FilmPlayer,
    keepAlive: Boolean,
    sessionState: MutableState<Episode?>,
    flagState: MutableState<Boolean>,
    timerState: MutableState<Long?>,
    tokenState: MutableState<String?>,
    remoteState: MutableState<Boolean>,
    exoPlayer: ExoPlayer,
    screenState: MutableState<*>,
    focusState: MutableState<*>,
    playbackInfo: PlaybackInfo,
    menuState: MutableState<*>,
    pickerState: MutableState<*>,
    bannerState: MutableState<*>,
    hintState: MutableState<*>,
    playbackFlags: PlaybackFlags,
    app: AppModel,
    repo: MediaRepository,
    set: Set<*>,
    resumeState: MutableState<*>,
) {
    // The five-minute wait only starts when nothing else holds the player
    if (sessionState.value == null || flagState.value || timerState.value != null || player.isBusy() ||
        tokenState.value != null || keepAlive || remoteState.value
    ) {
        // Any single condition is enough to skip, e.g. a non-null timer or keepAlive being true
        // returns without waiting.
        return
    }
    // 300000 ms is five minutes; if the coroutine is cancelled during this delay, stopIdlePlayback
    // is never reached.
    delay(300000L)
    stopIdlePlayback(
        app, repo, sessionState, timerState, tokenState, screenState, focusState, menuState, pickerState,
        bannerState, hintState, resumeState, flagState, playbackFlags, playbackInfo, player, exoPlayer, set
    )
}
