package unnamed

/**
 * How the player starts a queued item that was partly watched: ASK asks the viewer (the downloads'
 * queues), RESUME goes on from the saved position, BEGINNING starts over (the details screens' Play).
 */
enum class ResumeMode { ASK, RESUME, BEGINNING }

/**
 * The player on downloaded items (the Downloads screen's play): [requests] (DownloadRequest, each
 * played from its file) from index [startAt], resuming as [mode] says. MainActivity renders it.
 */
data class PlaybackQueue(@JvmField val requests: List<*>, @JvmField val startAt: Int, @JvmField val mode: ResumeMode) : Route
