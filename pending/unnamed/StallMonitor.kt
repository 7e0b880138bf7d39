/*
 * Runs a half-second polling loop over an ExoPlayer that feeds Compose state holders and a
 * StreamStatsTracker. The loop skips its work on any tick where bufferingSince holds a value.
 * Otherwise each tick copies position, duration and buffered position into the given states, and
 * counts ticks to pace progress saving (every 20) and statistics logging (every 60). Stall
 * handling compares the tracker's rebuffer counts with stallCounter, then either sets offeredCopy
 * from copiesByTimestamp or launches pollUserPresence in scope, guarded by copyOfferInFlight. A
 * new offer can only be made once offeredCopy and pendingNotice are null again.
 */
package unnamed
import unnamed.MediaRepository as XtreamDatabaseQueries

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Polls the player every 500 ms.
 *
 * While not buffering, each tick:
 * - records the position, the duration and the buffered position;
 * - periodically saves progress and logs stream statistics for the debug overlay;
 * - offers another copy of the title when playback keeps stalling;
 * - restarts playback after a switch to the fallback decoder.
 */
@Composable
fun StallMonitor(
    exoPlayer: ExoPlayer,
    statsTracker: StreamStatsTracker,
    ignoreStalls: Boolean,
    copiesByTimestamp: Map<Long, FilmCopy>,
    bufferingSince: MutableState<Long?>,
    seekPending: MutableState<Long?>,
    lastStallTime: MutableState<*>,
    playbackPosition: MutableLongState,
    positionState: MutableLongState,
    bufferedDuration: MutableLongState,
    stallEvent: MutableState<Episode?>,
    copySelector: MarqueeHub,
    mediaRepo: XtreamDatabaseQueries,
    activeIds: Set<Long>,
    stallSink: MutableState<Int>,
    offeredCopy: MutableState<FilmCopy?>,
    pendingNotice: MutableState<String?>,
    stallCounter: MutableIntState,
    scope: CoroutineScope,
    copyOfferInFlight: MutableState<Boolean>,
) {
    // Keyed on bufferingSince.value, so any change cancels this loop and starts a new one,
    // resetting tickCount to zero.
    LaunchedEffect(bufferingSince.value) {
        val flushInterval = 20 // ticks, ≈10 s at 500 ms
        var tickCount = 0
        while (true) {
            delay(500)
            // Ticks where buffering is in progress only delay and do not advance tickCount.
            if (bufferingSince.value == null) {
                // Record the position only while no seek or stall is pending.
                if (seekPending.value == null && lastStallTime.value == null) {
                    writeTime(playbackPosition, exoPlayer.currentPosition)
                }
                // An unknown duration (C.TIME_UNSET) is published as 0 rather than as the
                // sentinel.
                positionState.longValue = exoPlayer.duration.takeIf { it != C.TIME_UNSET } ?: 0L
                bufferedDuration.longValue = exoPlayer.bufferedPosition
                // With flushInterval 20, progress is saved on ticks 20, 40, 60…, and only if the
                // player is playing on that exact tick; a paused tick is skipped, not deferred.
                tickCount++
                if (tickCount % flushInterval == 0 && exoPlayer.isPlaying) {
                    recordProgress(
                        stallEvent, exoPlayer, copySelector, mediaRepo, activeIds, stallSink
                    )
                }
                // Every 60 ticks (≈30 s): log stream statistics and publish them to the debug overlay.
                if (tickCount % 60 == 0 && exoPlayer.playWhenReady) {
                    val tracker = statsTracker
                    val bw = tracker.bandwidthMeter
                    val player = tracker.player
                    val rebuf = tracker.rebufferCount
                    // Statistics are produced only when the tracker has a rebuffer counter.
                    if (rebuf != null) {
                        val now = SystemClock.elapsedRealtime()
                        val curBytes = tracker.sequence.get()
                        val sinceStart = now - tracker.startPositionMs
                        // Bits per second from the byte delta over the elapsed milliseconds:
                        // 1,250,000 bytes in 10,000 ms gives 1,250,000 × 8000 / 10,000 =
                        // 1,000,000. The guard yields 0 when no earlier sample time is stored,
                        // which also avoids dividing by zero.
                        val downloadBps = if (tracker.startPositionMs > 0 && now > tracker.startPositionMs) {
                            (curBytes - tracker.lastResumeMs) * 8000L / sinceStart
                        } else 0L
                        // startPositionMs is used as the previous sample time and lastResumeMs as
                        // the previous byte count; updating both after the rate is computed makes
                        // the next rate cover only the following interval.
                        tracker.startPositionMs = now
                        tracker.lastResumeMs = curBytes

                        val episodeDurationMs = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
                        val bufferedSec = player.totalBufferedDuration / 1000L

                        val sampleCount: Int
                        // sampleCount is read under the meter's lock, and the value is captured
                        // into a local.
                        synchronized(bw) { sampleCount = bw.sampleCount }
                        // Each sample counts as 64 KiB; integer division truncates, e.g. 40
                        // samples give 40 × 65,536 / 1,048,576 = 2 MB, not 2.5.
                        val bufferedMb = sampleCount * 64 * 1024 / (1024 * 1024)
                        val memoryLimitMb = tracker.maxBufferBytes / (1024L * 1024)
                        val downloadMbps = StreamStatsTracker.formatMegabytes(downloadBps)
                        val streamMbps = StreamStatsTracker.formatMegabytes(rebuf.getBitrateEstimate(episodeDurationMs))
                        val stallTotal = rebuf.rebufferCount
                        // Five minutes back (300,000 ms) from the current sample time.
                        val windowStart = now - 300_000
                        val recentRebuf = rebuf.countSamplesAbove(windowStart)

                        val playingPart = "Playing: $bufferedSec s ahead ($bufferedMb MB in memory," +
                                " limit $memoryLimitMb MB), download $downloadMbps Mb/s," +
                                " stream $streamMbps Mb/s, stalls $stallTotal ($recentRebuf in 5 min)"
                        Log.i("Marquee", playingPart)

                        // The overlay line repeats the same measurements with a second locked read
                        // of sampleCount, so it may differ slightly from the logged line.
                        val overlaySec = player.totalBufferedDuration / 1000L
                        val overlaySampleCount: Int
                        synchronized(bw) { overlaySampleCount = bw.sampleCount }
                        val overlayMb = overlaySampleCount * 64 * 1024 / (1024 * 1024)
                        val overlayDownloadMbps = StreamStatsTracker.formatMegabytes(downloadBps)
                        val overlayStreamMbps = StreamStatsTracker.formatMegabytes(rebuf.getBitrateEstimate(episodeDurationMs))
                        val overlayRecent = rebuf.countSamplesAbove(windowStart)
                        val statsSummary = tracker.statusText

                        val overlay = StringBuilder()
                        overlay.append(overlaySec)
                        overlay.append(" s/")
                        overlay.append(overlayMb)
                        overlay.append(" MB ahead, download ")
                        overlay.append(overlayDownloadMbps)
                        overlay.append(" Mb/s, stream ")
                        overlay.append(overlayStreamMbps)
                        overlay.append(" Mb/s, ")
                        overlay.append(overlayRecent)
                        overlay.append(" stalls in 5 min, ")
                        overlay.append(statsSummary)

                        val summary = tracker.summary
                        // Written to the shared DebugOverlayState object, which is read outside
                        // this composable.
                        DebugOverlayState.lastPlayedTitle = playingPart
                        DebugOverlayState.lastSource = overlay.toString()
                        DebugOverlayState.lastPlayedAt = SystemClock.elapsedRealtime()
                        DebugOverlayState.playedDetail = summary
                    }
                }
                // Stall handling runs every tick, independent of the 20- and 60-tick counters.
                stallEvent.value?.let { episode ->
                    // Only while no copy or notice is showing and stalls are not ignored.
                    if (offeredCopy.value == null && pendingNotice.value == null && !ignoreStalls) {
                        val rebuf = statsTracker.rebufferCount
                        val recent = rebuf?.countSamplesAbove(SystemClock.elapsedRealtime() - 300_000) ?: 0
                        // At least 3 stalls in the last 5 minutes and 3 more than the recorded count.
                        if (recent >= 3 && statsTracker.rebufferCountValue() >= stallCounter.intValue + 3) {
                            // A key mapped to null resets the baseline to the current count, so
                            // three more stalls are needed before this check passes again.
                            if (copiesByTimestamp.containsKey(episode.timestamp)) {
                                val fresh = copiesByTimestamp[episode.timestamp]
                                if (fresh != null) {
                                    Log.i(
                                        "Marquee",
                                        "Keeps stopping: offering the ${fresh.variant.label} copy again after " +
                                                "${statsTracker.rebufferCountValue()} stalls"
                                    )
                                    // Setting offeredCopy blocks further offers until it is
                                    // cleared, because of the check above.
                                    offeredCopy.value = fresh
                                } else {
                                    stallCounter.intValue = statsTracker.rebufferCountValue()
                                }
                            } else if (!copyOfferInFlight.value && episode.timestamp !in copiesByTimestamp) {
                                // Set before launching so ticks that follow do not start a second
                                // lookup while this one runs.
                                copyOfferInFlight.value = true
                                scope.launch {
                                    try {
                                        pollUserPresence(statsTracker, episode)
                                    } finally {
                                        // Cleared in finally so a failed or cancelled lookup does
                                        // not block later ones.
                                        copyOfferInFlight.value = false
                                    }
                                }
                            }
                        }
                    }
                }
                // After switching to the fallback decoder, restart playback from the current position.
                if (statsTracker.isDroppingFrames() && statsTracker.retryWithFallbackDecoder(true)) {
                    val resumeAt = exoPlayer.currentPosition
                    // Pausing and seeking to the same position makes the player restart from the
                    // current point before play resumes.
                    exoPlayer.pause()
                    exoPlayer.seekTo(resumeAt)
                    exoPlayer.play()
                }
            }
        }
    }
}
