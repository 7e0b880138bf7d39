/*
 * Polls once a second, while the lifecycle is at least STARTED, for the moment the current
 * non-live item has played to its end, and then asks FilmWarmUp to warm up the next episode id.
 * Ticks are skipped while a seek is pending, the engine is busy or any download is running.
 * RetryState caps restarts per episode index. When the loop ends through cancellation or an
 * exception, the finally block either hands the id to warmedUp or schedules its release.
 */
package unnamed

import android.util.Log

class EpisodePrefetcher(
    private val nextEpisodeId: String?,
    private val lifecycle: LifecycleTracker,
    private val engine: Engine,
    private val appState: AppState,
    private val warmedUp: Array<String?>,
    private val pendingSeek: ValueHolder<Long?>,
    private val episodes: ValueHolder<List<Episode>>,
    private val selectedIndex: IntHolder,
    private val apiClient: XtreamApiClient
) {
    suspend fun run() {
        // Returning here, before the try, means the finally block never runs, so nothing is kept
        // or released.
        val id = nextEpisodeId ?: return
        val retry = RetryState(2)
        // With -1, the first index seen counts as new, unless engine.episodeIndex is itself -1.
        retry.lastIndex = -1
        retry.lastStartMillis = -4611686018427387904L
        try {
            DelayUtils.delay(1_000L)
            // The loop has no exit condition; it ends only when the coroutine is cancelled or a
            // call throws, and either way the finally block runs.
            while (true) {
                if (lifecycle.state >= LifecyclePhase.STARTED) {
                    if (pendingSeek.value == null && !engine.isBusy()) {
                        val player = engine.player
                        val item = engine.currentItem
                        if (item != null) {
                            val duration = player.duration()
                            // Only when the current episode has been played to its end
                            if (player.playbackState() != 1 && duration != -9223372036854775807L && duration > 0 &&
                                player.currentPosition() >= duration && !item.isLive()
                            ) {
                                val downloads = appState.downloadQueue.items.value
                                if (downloads.none { it.state == DownloadState.RUNNING }) {
                                    val index = engine.episodeIndex
                                    // The FilmWarmUp lock is held so that id and cancelled are
                                    // read from the same current warm-up.
                                    val alreadyWarming = synchronized(FilmWarmUp) {
                                        val current = FilmWarmUp.current
                                        current != null && current.id == id && !current.cancelled
                                    }
                                    val now = System.currentTimeMillis()

                                    // A new episode starts at once; the same one is retried
                                    // at most three times, 15 s apart
                                    var shouldStart = false
                                    if (index != retry.lastIndex) {
                                        retry.attempts = 0
                                        shouldStart = true
                                    } else {
                                        // A warm-up already running for id and not cancelled
                                        // blocks a retry; a new index skips this check and starts
                                        // anyway.
                                        if (!alreadyWarming && retry.attempts < 3) {
                                            shouldStart = now - retry.lastStartMillis >= 15_000
                                            if (shouldStart) retry.attempts++
                                        }
                                    }
                                    if (shouldStart) {
                                        // Example: a start at 100 000 ms blocks retries of this
                                        // index until 115 000 ms.
                                        retry.lastIndex = index
                                        retry.lastStartMillis = now
                                    }
                                    if (shouldStart) {
                                        Log.i("Marquee", "Next episode: getting it ready, this one is read to its end")
                                        FilmWarmUp.start(id, appState.loader, 600_000L, ConditionalSupplier(engine, 1))
                                    }
                                }
                            }
                        }
                    }
                }
                DelayUtils.delay(1_000L)
            }
        } finally {
            // Keep the warmed-up episode if it is the one now selected, else let it go
            val list = episodes.value
            // An out-of-range selectedIndex gives null here rather than throwing.
            val episode = CollectionHelpers.elementAtOrNull(selectedIndex.get(), list)
            if (PlaybackUtils.episodeUrl(appState, apiClient, episode) == id) {
                // Writing into the shared array hands id to its owner instead of releasing it.
                warmedUp[0] = id
            } else {
                FilmWarmUp.scheduleRelease(id)
            }
        }
    }
}
