/*
 * Builds a suspend block, meant to be launched in a coroutine scope, that routes an item still
 * current after 1.5 s to one of two handlers. The block only reads the states it checks and passes
 * the rest through unchanged, so all writes happen in the handlers. The current-item test uses
 * equals, not identity. delay is cancellable, so cancelling the launched job within the 1.5 s ends
 * the block before any handler runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 1.5 s, then checks that [item] is still the current item and that
 * neither [errorMessage] nor [pendingSeek] is set. If so, it hands off to
 * the foreground handler while the lifecycle is at least STARTED, and to
 * the background handler otherwise.
 */
fun playbackWatcher(
    item: PlaybackItem,
    lifecycle: Lifecycle,
    startPosition: Long,
    currentItem: MutableState<PlaybackItem?>,
    errorMessage: MutableState<String?>,
    pendingSeek: MutableState<Long?>,
    playbackContext: PlaybackContext,
    apiClient: XtreamApiClient,
    progressStore: ProgressStore,
    streamSource: MutableState<*>,
    streamLoading: MutableState<*>,
    retryCount: LongHolder,
    player: ExoPlayer,
    repository: CatalogRepository,
    visibleIds: Set<*>,
    overlayState: MutableState<*>,
    titleState: MutableState<*>,
    artworkState: MutableState<*>,
    lastPosition: LongHolder,
    audioTrackState: MutableState<*>,
    textTrackState: MutableState<*>,
    trackSelection: MutableState<*>,
    queueIndex: IntHolder,
    queueState: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    delay(1500L)
    if (currentItem.value == item && errorMessage.value == null && pendingSeek.value == null) {
        // Lifecycle states are ordered, so STARTED and RESUMED take this branch, while
        // INITIALIZED, CREATED and DESTROYED fall to the background branch.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            // The foreground handler receives the API client, the stream source and loading states
            // and startPosition.
            handleSettledForeground(
                playbackContext,
                apiClient,
                progressStore,
                streamSource,
                errorMessage,
                streamLoading,
                currentItem,
                retryCount,
                pendingSeek,
                item,
                startPosition,
            )
        } else {
            // The background handler instead receives the player, repository, overlay, title,
            // artwork, track and queue states and visibleIds, but no API client or start position.
            handleSettledBackground(
                playbackContext,
                repository,
                currentItem,
                pendingSeek,
                errorMessage,
                overlayState,
                titleState,
                artworkState,
                audioTrackState,
                textTrackState,
                trackSelection,
                queueState,
                queueIndex,
                lastPosition,
                retryCount,
                progressStore,
                player,
                visibleIds,
            )
        }
    }
}
