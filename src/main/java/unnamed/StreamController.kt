/*
 * Keeps one chosen channel playing through a loop of opens, player callbacks and scheduled
 * reopens. restartStream and retryNow reset the per-channel state and call open. The player then
 * reports back through onPlayerError and onPlaybackStateChanged, which either switch to another
 * format and reopen, or hand the error to fail. fail picks a retry delay or a final message and
 * schedules the next open in retryJob. Alongside this, watchStalls polls the player's
 * rendered-output counters once a second for the whole life of the scope. All of these share
 * currentFormat, triedFormats, openAttempt, failureBody and probeConfirmed.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.Any as ContentSettings
import androidx.compose.runtime.mutableIntStateOf as g33
import androidx.compose.runtime.mutableStateOf
import unnamed.Channel2 as Channel
import unnamed.FilmPlayer as PlaybackViewModel
import unnamed.PlaybackFailure as a11
import unnamed.PlayerEvents as df3
import unnamed.TrackParameters as ml0
import unnamed.TrackParametersBuilder as ll0
import unnamed.VideoDecoderMode as DecoderChoice

/**
 * Keeps a live channel playing. Opens it, watches the player for stalls, tries
 * other stream formats when one is refused and retries or gives up after failures.
 */
class StreamController(
    private val scope: CoroutineScope,
    private val viewModel: PlaybackViewModel,
    private val apiClient: XtreamApiClient,
    private val provider: ProviderInfo,
    private val contentSettings: ContentSettings,
) : df3 {
    /** True once the current channel has reached the ready state. */
    private var ready = false

    /** The channel the work after reaching the ready state last ran for. */
    private var lastChannelId: Long? = null

    /** True when a fallback format was chosen because the server answered with an HTTP status. */
    private var probeConfirmed = false

    /** The first failure message since the channel last became ready. */
    private var failureBody: String? = null

    /**
     * The delayed first open launched by restartStream; a later restartStream or retryNow cancels
     * it through cancelJobs.
     */
    private var startJob: Job? = null

    /**
     * The pending reopen scheduled by fail or by the ended state. While it is active, the ended
     * state and the no-picture check treat the channel as already being retried.
     */
    private var retryJob: Job? = null

    /**
     * Marks the ready channel as watched; it runs at most once per channel id.
     */
    private var readyJob: Job? = null

    /** How many times the current channel has been (re)opened. */
    private var openAttempt = 0

    /** When we started trying to open the current channel, for the playback log. */
    private var attemptStart = 0L

    /** When the picture first appeared for the current attempt. */
    private var renderedTime = 0L

    /** When we first saw the provider unreachable while trying to reconnect. */
    private var outageStart = 0L

    /** The channel the viewer asked for, or null before one is started. */
    private val channel = MutableStateFlow<Channel?>(null)

    /** What the player is doing, read by the view. */
    private val playback = mutableStateOf<Playback>(Playback.Idle)

    /** How many times the stream was restarted for the current channel. */
    private val restartCount = g33(0)

    /** The kind of the last failure. */
    private var lastFailure = FailureKind.DROPPED

    /** Prefix of the preference keys, one per provider. */
    private val prefsKey = hashKey(provider.url.hashCode())

    /** The format this device prefers; fallbacks have to reach back to it. */
    private var preferredFormat: StreamFormat

    /** The format the current attempt asks for. */
    private var currentFormat: StreamFormat

    /** Formats already asked for on the current channel. */
    private val triedFormats = LinkedHashSet<StreamFormat>()

    /**
     * Restores this provider's saved format and keeps it only if it is still among
     * formatCandidates for the provider's format and fallback container. A saved value that is no
     * longer a candidate is dropped, and the provider's own format becomes preferred.
     */
    init {
        val saved =
            viewModel.context
                .getSharedPreferences(
                    "live-ways",
                    Context.MODE_PRIVATE,
                ).getString(prefsKey + ".format", null)
                ?.let(::StreamFormat)
        preferredFormat =
            saved?.takeIf { it in formatCandidates(provider.format(), fallbackContainer()) }
                ?: StreamFormat(provider.format())
        currentFormat = preferredFormat
        // Registering as a player listener lets onPlayerError and onPlaybackStateChanged drive
        // retries. Both formats are set above first, so every callback sees an initialised
        // currentFormat.
        viewModel.exoPlayer.listeners.add(this)
        // Watches for stalls for as long as the scope lives.
        scope.launch { watchStalls() }
        viewModel.connectivity.addListener(ReconnectListener(this))
    }

    /** Starts watching [channel], opening it after [delayMs]. */
    fun restartStream(
        channel: Channel,
        delayMs: Long = 0L,
        onStarted: (() -> Unit)? = null,
    ) {
        // Every piece of per-channel state is reset before the new channel is published, so the
        // first failure starts from attempt 0, an empty format list and no saved message.
        cancelJobs()
        openAttempt = 0
        restartCount.intValue = 0
        renderedTime = 0L
        outageStart = 0L
        ready = false
        lastChannelId = null
        currentFormat = preferredFormat
        triedFormats.clear()
        failureBody = null
        probeConfirmed = false
        this.channel.value = channel
        setPlayback(Playback.Idle)
        // Stopping the player before the delayed open keeps the old channel from playing during
        // delayMs.
        viewModel.exoPlayer.stop()
        viewModel.onNewChannel?.run()
        startJob =
            scope.launch {
                // If a later restartStream or retryNow runs during this delay, the job is
                // cancelled, so neither this open nor onStarted happens.
                delay(delayMs)
                open(channel, restart = false, closeDecoders = false)
                onStarted?.invoke()
            }
    }

    /** Opens the current channel again from scratch. */
    fun retryNow() {
        // Unlike restartStream, this keeps restartCount, lastChannelId and the channel value. It
        // also opens at once, without stopping the player or calling onNewChannel.
        val channel = currentChannel() ?: return
        cancelJobs()
        openAttempt = 0
        renderedTime = 0L
        outageStart = 0L
        ready = false
        currentFormat = preferredFormat
        triedFormats.clear()
        failureBody = null
        probeConfirmed = false
        setPlayback(Playback.Idle)
        open(channel, restart = false, closeDecoders = false)
    }

    /**
     * Every playback change goes through here; playback is Compose state, so the view sees each
     * change.
     */
    fun setPlayback(value: Playback) {
        playback.value = value
    }

    /** Asks the player for [channel] in the current format. */
    fun open(
        channel: Channel,
        restart: Boolean,
        closeDecoders: Boolean,
    ) {
        // attemptStart feeds the time-to-screen log and the ten-second no-picture check in
        // watchStalls.
        attemptStart = SystemClock.elapsedRealtime()
        // Recording the format here lets nextFormat skip formats this channel has already refused.
        triedFormats.add(currentFormat)
        if (restart) {
            restartCount.intValue = restartCount.intValue + 1
        }
        // For example, channel id 42 with format value ts asks the client for live stream 42.ts.
        val url = apiClient.streamUrl("live", "${channel.id}.${currentFormat.value}")
        if (restart) {
            // A restart closes decoders when asked, or always once watchStalls has set the shared
            // closeDecodersOnRestart flag.
            viewModel.open(url, 0L, true, closeDecoders || PlaybackViewModel.closeDecodersOnRestart)
            return
        }
        // A fresh open first drops pending work, the start offset and load statistics left by the
        // previous stream.
        viewModel.pendingTask?.cancel()
        viewModel.startOffset = 0L
        viewModel.loadStats.reset()
        viewModel.open(url, 0L, false, true)
    }

    /** Restarts a stream that shows no picture and gives up on one that stopped moving. */
    suspend fun watchStalls() {
        // lastProgress starts at -1, so the first sample always counts as progress and starts the
        // six-second stall clock.
        var lastProgress = -1L
        var progressAt = SystemClock.elapsedRealtime()
        // Sampling starts after one second and repeats every second. The loop ends only when the
        // scope is cancelled, because delay then throws.
        delay(1_000L)
        while (true) {
            val now = SystemClock.elapsedRealtime()
            val player = viewModel.exoPlayer
            // A non-zero suppression reason means playback is held back, so shouldPlay and the
            // no-picture check both stay false.
            val suppressed = player.getSuppressionReason() != 0
            val shouldPlay =
                currentChannel() != null &&
                    player.playWhenReady &&
                    !suppressed &&
                    (currentPlayback() == Playback.Ready || currentPlayback() == Playback.Buffering)
            player.verifyThread()
            val videoCounters = player.videoCounters
            val videoBuffers =
                if (videoCounters != null) {
                    videoCounters.ensureUpdated()
                    videoCounters.renderedOutputs
                } else {
                    0
                }
            player.verifyThread()
            val audioCounters = player.audioCounters
            val audioBuffers =
                if (audioCounters != null) {
                    audioCounters.ensureUpdated()
                    audioCounters.renderedOutputs
                } else {
                    0
                }
            // Progress is the sum of the video and audio rendered-output counts, with a missing
            // counter counting as 0, so the sum moves while either track renders.
            val progress = videoBuffers.toLong() + audioBuffers
            // A decoder kept across a restart that still shows nothing ten seconds in,
            // with four seconds buffered, is given up on.
            val noPicture =
                if (currentChannel() != null && !suppressed && currentPlayback() is Playback.Retrying) {
                    // A reopen already pending is left to run, so this check never adds a second
                    // one.
                    val retry = retryJob
                    if (retry == null || !retry.isActive) {
                        val sinceStart = now - attemptStart
                        // For example, 12 s since attemptStart with 5 s buffered and no first
                        // frame gives true; 9 s since the start gives false.
                        viewModel.keptDecoder &&
                            viewModel.firstFrameTime == 0L &&
                            sinceStart >= 10_000L &&
                            player.totalBufferedDuration >= 4_000L
                    } else {
                        false
                    }
                } else {
                    false
                }
            var restart = noPicture
            if (!noPicture) {
                // Dropping frames while playing first stops decoders being kept across restarts.
                // If no decoder was kept, a fallback decoder is tried, and only a true answer
                // forces a restart.
                if (shouldPlay && viewModel.isDroppingFrames()) {
                    if (viewModel.keptDecoder) {
                        viewModel.keptDecoder = false
                        PlaybackViewModel.closeDecodersOnRestart = true
                        Log.w(
                            "Marquee",
                            "A video decoder kept across a restart gave no picture; restarts close the decoders from now on",
                        )
                        restart = true
                    } else if (viewModel.retryWithFallbackDecoder(true)) {
                        restart = true
                    }
                }
                if (!restart) {
                    // Six seconds with an unchanged sum while playing count as a stall. progressAt
                    // is reset after fail, so a stall that lasts is reported at most once every
                    // six seconds.
                    if (shouldPlay && progress == lastProgress) {
                        if (now - progressAt >= 6_000L) {
                            Log.w("Marquee", "Stalled: ${viewModel.describeState()}")
                            fail(
                                "The stream from your provider stalled.",
                                if (viewModel.connectivity.isOnline()) FailureKind.DROPPED else FailureKind.UNREACHABLE,
                                false,
                            )
                            progressAt = now
                        }
                    } else {
                        lastProgress = progress
                        progressAt = now
                    }
                }
            }
            if (restart) {
                // The no-picture path skipped the dropped-frames branch above, so it sets the same
                // flags here.
                if (noPicture && viewModel.keptDecoder) {
                    viewModel.keptDecoder = false
                    PlaybackViewModel.closeDecodersOnRestart = true
                    Log.w(
                        "Marquee",
                        "A video decoder kept across a restart gave no picture; restarts close the decoders from now on",
                    )
                }
                // Restarts from this loop always close decoders. Setting lastProgress back to -1
                // makes the next sample count as fresh progress.
                currentChannel()?.let { open(it, restart = true, closeDecoders = true) }
                progressAt = now
                lastProgress = -1L
            }
            delay(1_000L)
        }
    }

    /**
     * Errors are tried in order: an audio error the view model handles, a 4xx while the viewer
     * forced a video track, a fallback format, and finally a failure through fail.
     */
    override fun onPlayerError(error: a11) {
        val code = error.errorCode
        val channel = currentChannel() ?: return
        val network = viewModel.connectivity
        if (viewModel.handleAudioError(error)) {
            open(channel, restart = true, closeDecoders = true)
            return
        }
        val range = 400..499
        val status = httpStatus(error)
        // Clearing the type 2 overrides and restarting lets the player choose tracks itself
        // instead of the viewer's choice.
        if (status != null && status in range && viewModel.hasVideoOverride()) {
            Log.i("Marquee", "The stream failed on the picture quality the viewer chose; back to Automatic")
            val player = viewModel.exoPlayer
            val builder = ll0(player.trackParameters() as ml0)
            builder.clearOverridesOfType(2)
            player.setTrackParameters(builder.build())
            open(channel, restart = true, closeDecoders = true)
            return
        }
        val httpCode = httpStatus(error)
        val response = invalidResponse(error)
        val detail =
            if (response != null) {
                // An undecodable body becomes an empty string. Script and style blocks and all
                // tags become spaces, and runs of whitespace collapse to one.
                val body = runCatching { String(response.body, Charsets.UTF_8) }.getOrDefault("")
                var text =
                    body
                        .replace(Regex("<script[\\s\\S]*?</script>|<style[\\s\\S]*?</style>"), " ")
                        .replace(Regex("<[^>]+>"), " ")
                        .replace(Regex("\\s+"), " ")
                        .trim()
                // The request's own path segments are blanked out of the page text.
                for (segment in response.uri.pathSegments.filter { it.length >= 3 }) {
                    // Segments shorter than three characters are left in the text.
                    text = text.replace(segment, "\u2026")
                }
                val server =
                    response.headers.entries
                        .firstOrNull { it.key.equals("server", ignoreCase = true) }
                        ?.value
                        ?.firstOrNull()
                // For example, page text Not found and a Server header x give Not found; server x.
                // No text and no header give null.
                val excerpt = text.take(160)
                listOfNotNull(excerpt.takeIf { it.isNotEmpty() }, server?.let { "server $it" })
                    .joinToString("; ")
                    .takeIf { it.isNotEmpty() }
            } else {
                null
            }
        if (httpCode != null) {
            val suffix = if (detail != null) ": $detail" else ""
            // Every HTTP status is reported, whether or not a fallback follows.
            reportProblem("HTTP $httpCode for a channel $currentFormat$suffix")
        }
        // The sixth argument is true only for error codes 3001 to 3004 with no HTTP status. The
        // last is true while the channel has not been ready since the last reset.
        val next =
            nextFormat(
                currentFormat,
                triedFormats,
                provider.format(),
                fallbackContainer(),
                httpCode,
                httpStatus(error) == null && code in 3001 until 3005,
                !ready,
            )
        if (next != null) {
            val what = if (httpCode != null) "HTTP $httpCode" else "not a stream the player recognises"
            val quoted = if (detail != null) " \"$detail\"" else ""
            Log.w("Marquee", "Channel ${channel.id} $currentFormat: $what$quoted; trying $next")
            // Only the first failure message is kept, so a final failure shows why the preferred
            // format failed, not the last fallback's error.
            if (failureBody == null) {
                failureBody = errorMessage(error, true)
            }
            if (httpCode != null) {
                // probeConfirmed lets the ready state save the new format only when a server
                // status caused the switch.
                probeConfirmed = true
            }
            currentFormat = next
            // Quiet retries go back to Idle and open fresh. Otherwise the view shows Retrying with
            // an attempt of at least 1, and the player restarts with decoders closed.
            if (viewModel.retriesQuietly()) {
                setPlayback(Playback.Idle)
                open(channel, restart = false, closeDecoders = false)
            } else {
                setPlayback(Playback.Retrying(openAttempt.coerceAtLeast(1), null))
                open(channel, restart = true, closeDecoders = true)
            }
        } else {
            // With no format left, a saved first message means fallbacks were tried. That message
            // is shown as DROPPED, and the format goes back to the preferred one.
            val message = failureBody
            if (message == null) {
                // Codes 2001 and 2002 are passed to failureKind as network errors.
                val networkError = code == 2001 || code == 2002
                val statusCode = httpStatus(error)
                val online = network.isOnline()
                val decoders = viewModel.decoderSelector
                // For a decoder error, this is true when that track's decoder choice is FFMPEG.
                // For video, it is also true when no custom video decoder is set.
                val ffmpegFailed =
                    if (isDecoderError(code)) {
                        if (PlaybackViewModel.isAudioDecodeError(error)) {
                            decoders.audioDecoder() == DecoderChoice.FFMPEG
                        } else {
                            !viewModel.customVideoDecoder || decoders.videoDecoder() == DecoderChoice.FFMPEG
                        }
                    } else {
                        false
                    }
                val kind = failureKind(statusCode, networkError, online, ffmpegFailed)
                fail(errorMessage(error, network.isOnline()), kind, false)
                return
            }
            failureBody = null
            currentFormat = preferredFormat
            fail(message, FailureKind.DROPPED, false)
        }
    }

    /**
     * lastChannelId is left as is, so a retry of the same channel does not mark it watched again.
     */
    fun cancelJobs() {
        startJob?.cancel()
        retryJob?.cancel()
        readyJob?.cancel()
    }

    fun currentChannel(): Channel? = channel.value

    /** What the player is doing, read by the view so it can show a buffering ring. */
    fun currentPlayback(): Playback = playback.value

    /** The live screen's names: [current] = [currentChannel], [state] = [currentPlayback], [restart] = [retryNow]. */
    fun current(): Channel? = currentChannel()

    fun state(): Playback = currentPlayback()

    fun restart() = retryNow()

    /** Java callers' names: getCurrentChannel = [currentChannel], reload = [retryNow]. */
    fun getCurrentChannel(): Channel? = currentChannel()

    fun reload() = retryNow()

    companion object {
        /** The live screen's call of [restartStream] from Java: mask bit 4 leaves [onStarted] out; the delay is 0. */
        @JvmStatic
        fun play(controller: StreamController, channel: Channel, onStarted: Function0<*>?, mask: Int) {
            // For example, mask 4 or 6 drops onStarted, while mask 2 keeps it.
            val started = if (mask and 4 != 0) null else onStarted
            @Suppress("UNCHECKED_CAST")
            controller.restartStream(channel, 0L, started as (() -> Unit)?)
        }
    }

    /**
     * State 2 turns Ready into Buffering, 3 marks the channel ready, and 4 reports a failure or
     * reopens at once. Any other state is only logged.
     */
    override fun onPlaybackStateChanged(state: Int) {
        Log.d("Marquee", "Player state $state")
        when (state) {
            2 -> if (currentPlayback() == Playback.Ready) setPlayback(Playback.Buffering)
            3 -> {
                Log.d("Marquee", "Ready: ${viewModel.describeState()}")
                // The time-to-screen log runs only when coming from a state other than Ready or
                // Buffering, so a rebuffer does not log again. renderedTime keeps the first time.
                if (currentPlayback() != Playback.Ready && currentPlayback() != Playback.Buffering) {
                    val id = currentChannel()?.id
                    val ms = SystemClock.elapsedRealtime() - attemptStart
                    Log.i("Marquee", "Channel $id on screen in $ms ms")
                    if (renderedTime == 0L) renderedTime = SystemClock.elapsedRealtime()
                }
                // Reaching ready ends any outage and marks the channel as having played, which
                // changes the retry decision and the message fail shows.
                outageStart = 0L
                ready = true
                // The working format is saved per provider only when a server status forced the
                // fallback and the format differs from the preferred one. The stored agent key is
                // removed at the same time.
                if (failureBody != null && probeConfirmed && currentFormat != preferredFormat) {
                    Log.i("Marquee", "Channels are asked for $currentFormat from now on")
                    val format = currentFormat
                    preferredFormat = format
                    viewModel.context
                        .getSharedPreferences("live-ways", Context.MODE_PRIVATE)
                        .edit()
                        .putString(prefsKey + ".format", format.value)
                        .remove(prefsKey + ".agent")
                        .apply()
                }
                failureBody = null
                setPlayback(Playback.Ready)
                val playing = currentChannel()
                // lastChannelId is set inside the job, so while the job is still active a second
                // ready is held off by the active-job check, not by the id.
                if (playing != null && lastChannelId != playing.id) {
                    val job = readyJob
                    if (job == null || !job.isActive) {
                        readyJob =
                            scope.launch {
                                lastChannelId = playing.id
                                // The channel on screen is the latest watched (the recent channels, the start channel).
                                // The live screens hand the channels' repository here.
                                (contentSettings as? MediaRepository)?.markWatched(playing.id, System.currentTimeMillis() / 1000)
                            }
                    }
                }
            }

            4 -> {
                // With no retry pending, the ended state becomes a failure. With one pending, it
                // is replaced by an immediate reopen that closes decoders when openAttempt exceeds
                // 1.
                val retry = retryJob
                if (retry == null || !retry.isActive) {
                    val message = failureBody
                    if (message == null) {
                        fail(
                            "The stream from your provider stopped.",
                            if (!viewModel.connectivity.isOnline()) FailureKind.UNREACHABLE else FailureKind.DROPPED,
                            true,
                        )
                        return
                    }
                    failureBody = null
                    currentFormat = preferredFormat
                    fail(message, FailureKind.DROPPED, false)
                    return
                }
                val playing = currentChannel()
                retryJob?.cancel()
                if (playing != null) {
                    val closeDecoders = openAttempt > 1
                    retryJob =
                        scope.launch {
                            open(playing, restart = true, closeDecoders = closeDecoders)
                        }
                }
            }
        }
    }

    /** The other container worth asking this provider for, or null when it offers none. */
    fun fallbackContainer(): String? {
        // For example, a provider whose format is m3u8 gets ts. One using ts gets m3u8 when it
        // lists no formats or lists m3u8, and null otherwise.
        val container = provider.formats
        val template = provider.format()
        if (template != "ts") return "ts"
        if (container.isEmpty() || container.contains("m3u8")) return "m3u8"
        return null
    }

    /** Records why the channel stopped, then schedules a retry or shows the failure. */
    fun fail(
        message: String,
        kind: FailureKind,
        streamEnded: Boolean,
    ) {
        // A failure with no channel set is ignored.
        val channel = currentChannel() ?: return
        val now = SystemClock.elapsedRealtime()
        // attemptsAfter gets how long the picture lasted since it first appeared, or 0 when it
        // never did. renderedTime is then cleared for the next attempt.
        val attempts = attemptsAfter(openAttempt, if (renderedTime > 0L) now - renderedTime else 0L)
        openAttempt = attempts
        renderedTime = 0L
        // outageStart keeps the first unreachable time across repeated failures and resets on any
        // other kind, so retryDecision gets the length of the outage.
        if (kind == FailureKind.UNREACHABLE) {
            if (outageStart == 0L) {
                outageStart = now
            }
        } else {
            outageStart = 0L
        }
        lastFailure = kind
        Log.w("Marquee", "Channel ${channel.id} stopped (attempt ${attempts + 1}, $kind): $message")
        readyJob?.cancel()
        // openAttempt now counts this failure, the same number shown as attempts + 1 in the log
        // above.
        openAttempt += 1
        val decision =
            retryDecision(
                openAttempt,
                kind,
                streamEnded,
                if (outageStart > 0L) now - outageStart else 0L,
                !ready,
            )
        // Anything but Retry ends the attempts. Unreachable failures get the connectivity message,
        // and a drop after the channel was ready gets the keeps-stopping text; others show the
        // message given.
        if (decision !is RetryDecision.Retry) {
            val online = viewModel.connectivity.isOnline()
            setPlayback(
                Playback.Failed(
                    if (kind == FailureKind.UNREACHABLE) {
                        unreachableMessage(online)
                    } else if (kind == FailureKind.DROPPED && ready) {
                        "This channel keeps stopping right after it starts. Your provider may be having trouble with it; try another channel, or try again later."
                    } else {
                        message
                    },
                ),
            )
            viewModel.failureShown.value = true
            return
        }
        setPlayback(
            Playback.Retrying(
                openAttempt,
                if (decision.showNote) reconnectingNote(viewModel.connectivity.isOnline()) else null,
            ),
        )
        // Any earlier retry is replaced, so only one reopen is pending at a time. Decoders are
        // closed once openAttempt exceeds 1.
        retryJob?.cancel()
        val delayMs = decision.delayMs
        val closeDecoders = openAttempt > 1
        retryJob =
            scope.launch {
                delay(delayMs)
                open(channel, restart = true, closeDecoders = closeDecoders)
            }
    }
}
