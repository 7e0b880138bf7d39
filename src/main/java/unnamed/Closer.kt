package unnamed

import okhttp3.MediaType

/**
 * The project's holder of small I/O and coroutine calls (kotlin's closeFinally, OkHttp's toMediaType,
 * kotlinx's delay), each delegating to the served function as DelayUtils does.
 */
object Closer {
    /** Closes after a block; a failure while closing is added to the block's own failure. */
    @JvmStatic fun closeSuppressed(closeable: java.io.Closeable?, cause: Throwable?) = DelayUtils.closeSuppressed(closeable, cause)

    @JvmStatic fun toMediaType(value: String): MediaType = DelayUtils.parseMediaType(value)

    /** Java's state machines call it as delay(ms, continuation): COROUTINE_SUSPENDED while it waits. */
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
