package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Channel calls for Java (the served trySend returns a value class, so Java can't call it). */
object ChannelCalls {
    /** Sends [value] if the channel takes it now, without suspending; whether it was taken. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, value: Any?): Boolean = channel.trySend(value).isSuccess
}
