package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

/**
 * What the film sources of one player share (FilmDataSource's filmCache, handed in by PairedTask):
 * the warm-up to read from, the open sources, the furthest end asked for, the redirects seen,
 * the connection log, how many provider connections are open, and where read bytes go.
 */
class Session(
    /** The film's warm-up while one serves it, else null. */
    @JvmField var cache: Cache?,
    /** Where each read chunk goes, at its position in the film (the warm-up's moov locator). */
    @JvmField val listener: BufferSink,
) {
    /** Set when playback rests, so the sources let the provider's connection go. */
    @JvmField
    val flagHolder = RestFlag()

    @JvmField
    val openStreams = HashSet<Any?>()

    @JvmField
    var maxRequestedEnd = 0L

    /** Requested URI -> the URI the provider redirected it to. */
    @JvmField
    val redirectPairs = HashMap<Any?, Any?>()

    @JvmField
    val stats = StatsRecorder()

    /** Provider connections open now. */
    @JvmField
    val openCount = AtomicInteger()

    /** True until a source first reads from the warm-up or the provider. */
    @JvmField
    var warmUpPending = true

    /** The warm-up a source started reading from. */
    @JvmField
    var pendingCache: Cache? = null
}

/** The rest flag: active once playback rests; refresh takes it down after the sources let go. */
class RestFlag {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    var active = false

    fun refresh() {
        lock.lock()
        try {
            active = false
        } finally {
            lock.unlock()
        }
    }
}

/** One opening of the film (from the warm-up or the provider): where, how long it took, and what it delivered. */
class ConnectionRecord(@JvmField val offset: Long, @JvmField val openMs: Long, @JvmField val note: String) {
    @JvmField
    var bytes = 0L

    @JvmField
    var durationMs = 0L
}

/** The log of a film's openings, at most 12, kept while enabled. */
class StatsRecorder {
    @JvmField
    var enabled = true

    @JvmField
    val entries = ArrayList<ConnectionRecord>()

    /** Logs a provider opening at [offset]; null when the log is off or full. */
    @Synchronized
    fun startRecord(offset: Long, openMs: Long, url: String, landedUrl: String?, remembered: Boolean): ConnectionRecord? {
        if (!enabled || entries.size >= 12) {
            return null
        }
        val via = if (remembered) "the remembered redirect " else ""
        val landed = if (landedUrl != null && landedUrl != url) " (landed at $landedUrl)" else ""
        val record = ConnectionRecord(offset, openMs, via + url + landed)
        entries.add(record)
        return record
    }
}
