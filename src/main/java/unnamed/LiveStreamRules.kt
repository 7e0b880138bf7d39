package unnamed

import android.util.Log

/*
 * The live player's own types and rules that StreamController calls: what the player is doing, why a
 * channel stopped, the stream formats a provider is asked for and when a stopped channel is tried again.
 */

/** What the live player is doing, read by the view. */
sealed class Playback {
    /** Nothing asked for yet, or (re)opening. */
    object Idle : Playback()

    object Ready : Playback()

    object Buffering : Playback()

    /** Trying again after a failure; [note] is shown under the ring when the network is the cause. */
    data class Retrying(val attempt: Int, val note: String?) : Playback()

    /** Given up; [message] tells the viewer why. */
    data class Failed(val message: String) : Playback()
}

/** Why a channel stopped. */
enum class FailureKind {
    /** The stream broke off or stalled. */
    DROPPED,

    /** The provider can't be reached (or the device is offline). */
    UNREACHABLE,

    /** The provider answered with an HTTP error status. */
    REFUSED,

    /** The decoder the viewer chose can't play it. */
    DECODER,
}

/** A container a channel is asked for ("ts", "m3u8"), as the extension of its stream URL. */
data class StreamFormat(val value: String) {
    override fun toString(): String = value
}

/** Whether and when a stopped channel is opened again. */
sealed class RetryDecision {
    data class Retry(val delayMs: Long, val showNote: Boolean) : RetryDecision()

    object GiveUp : RetryDecision()
}

/** The preference key prefix of one provider. */
fun hashKey(hash: Int): String = "p" + Integer.toHexString(hash)

/** The formats worth asking this provider for: its own first, then the fallback container. */
fun formatCandidates(format: String, fallback: String?): List<StreamFormat> =
    listOfNotNull(format, fallback).distinct().map(::StreamFormat)

/**
 * The next format to ask for after a failure, or null: only while the channel never got ready, only
 * when the server refused it with an HTTP status or sent something the player doesn't recognise, and
 * only a format not tried yet on this channel.
 */
fun nextFormat(
    current: StreamFormat,
    tried: Set<StreamFormat>,
    providerFormat: String,
    fallback: String?,
    httpCode: Int?,
    unrecognised: Boolean,
    neverReady: Boolean,
): StreamFormat? {
    if (!neverReady || (httpCode == null && !unrecognised)) return null
    return formatCandidates(providerFormat, fallback).firstOrNull { it != current && it !in tried }
}

/** The HTTP status the provider answered with, when the failure is one. */
fun httpStatus(error: Throwable): Int? = causes(error).filterIsInstance<HttpStatusException>().firstOrNull()?.statusCode

/** The provider's answer (headers, start of the body) when it refused the stream. */
fun invalidResponse(error: Throwable): InvalidResponseCodeException? =
    causes(error).filterIsInstance<InvalidResponseCodeException>().firstOrNull()

private fun causes(error: Throwable): Sequence<Throwable> = generateSequence(error) { it.cause?.takeIf { cause -> cause !== it } }

/** The engine's decoder error codes (init, query, decoding, format exceeded, format unsupported). */
fun isDecoderError(code: Int): Boolean = code in 4001..4005

fun failureKind(
    httpStatus: Int?,
    networkError: Boolean,
    online: Boolean,
    ffmpegFailed: Boolean,
): FailureKind =
    when {
        !online -> FailureKind.UNREACHABLE
        httpStatus != null -> FailureKind.REFUSED
        networkError -> FailureKind.UNREACHABLE
        ffmpegFailed -> FailureKind.DECODER
        else -> FailureKind.DROPPED
    }

/** What the viewer is told about a player failure. */
fun errorMessage(error: PlaybackFailure, online: Boolean): String {
    val status = httpStatus(error)
    val code = error.errorCode
    return when {
        status == 401 || status == 403 -> "Your provider refused this channel (HTTP $status)."
        status == 404 -> "Your provider doesn't have this channel right now (HTTP 404)."
        status != null -> "Your provider answered HTTP $status for this channel."
        !online || code == 2001 || code == 2002 -> unreachableMessage(online)
        isDecoderError(code) -> "This device couldn't decode the channel's picture or sound."
        code in 3001 until 3005 -> "The channel sent something the player doesn't recognise as a stream."
        else -> "The channel stopped playing (error $code)."
    }
}

fun unreachableMessage(online: Boolean): String =
    if (online) {
        "Your provider can't be reached. Check the server address, or try again later."
    } else {
        "This device is offline. Check its network connection."
    }

fun reconnectingNote(online: Boolean): String = if (online) "Reconnecting to your provider\u2026" else "Waiting for the network\u2026"

/** A problem worth a line in the playback log. */
fun reportProblem(text: String) {
    Log.w("Marquee", text)
}

/** The attempt count after a failure: a picture that stayed up 30 s or more starts the count again. */
fun attemptsAfter(attempts: Int, upMs: Long): Int = if (upMs >= 30_000L) 0 else attempts

/**
 * An unreachable provider is tried again for up to 10 minutes of outage, backing off to 30 s; a
 * dropped stream five times (three when it never got ready), the first at once; a refusal or a
 * decoder that can't play it is not retried.
 */
fun retryDecision(
    attempt: Int,
    kind: FailureKind,
    streamEnded: Boolean,
    outageMs: Long,
    neverReady: Boolean,
): RetryDecision =
    when (kind) {
        FailureKind.UNREACHABLE ->
            if (outageMs < 600_000L) {
                RetryDecision.Retry(minOf(1_000L shl minOf(attempt - 1, 5), 30_000L), true)
            } else {
                RetryDecision.GiveUp
            }
        FailureKind.DROPPED ->
            if (attempt > (if (neverReady) 3 else 5)) {
                RetryDecision.GiveUp
            } else {
                RetryDecision.Retry(if (attempt <= 1 || streamEnded) 0L else minOf(attempt * 2_000L, 10_000L), attempt > 1)
            }
        FailureKind.REFUSED, FailureKind.DECODER -> RetryDecision.GiveUp
    }

/** Opens the channel again when the network comes back while the controller is waiting to retry. */
class ReconnectListener(private val controller: StreamController) : ConnectivityMonitor.Listener {
    override fun onNetworkTypeChanged(type: Int) {
        if (type != ConnectivityMonitor.TYPE_OFFLINE && controller.currentPlayback() is Playback.Retrying) {
            controller.retryNow()
        }
    }
}

fun ProviderInfo.format(): String = streamFormat()

val ProviderInfo.formats: List<*> get() = allowedFormats

val ProviderInfo.url: String get() = credentials.url

/** The URL of a stream: `<server>/<kind>/<user>/<password>/<file>`. */
fun XtreamApiClient.streamUrl(kind: String, file: String): String = buildUrl(kind, file)

// DelayedReleaseRunner's names for StreamController's members.
fun StreamController.getCurrentChannel(): Channel2? = currentChannel()

fun StreamController.getPlayerState(): Playback = currentPlayback()

fun StreamController.reload() = retryNow()

/** Reopens [channel]: a restart of the stream, closing the decoders when [trickplay] is set. */
fun StreamController.startPlayback(channel: Channel2, showOverlay: Boolean, trickplay: Boolean) =
    open(channel, restart = showOverlay, closeDecoders = trickplay)
