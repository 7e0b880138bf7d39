package unnamed

import kotlin.coroutines.Continuation
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** kotlinx.coroutines' delay in the two forms the files call it, and OkHttp's media-type parse. */
object DelayUtils {
    private val delayBlock: suspend (Long) -> kotlin.Unit = { kotlinx.coroutines.delay(it) }

    @JvmStatic
    @JvmName("delaySuspending")
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** The delay as a hand-written state machine calls it, with its own continuation: COROUTINE_SUSPENDED while it waits. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (delayBlock as (Long, Continuation<*>) -> Any?)(timeMillis, continuation)

    @JvmStatic fun parseMediaType(value: String): MediaType = value.toMediaType()
}
