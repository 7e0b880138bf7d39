/*
 * The served kotlinx channel under the names of the library internals that the first commit's
 * ComposeUtils.createChannel builds (BufferedChannel, ConflatedBufferedChannel and the default
 * buffer size): each is the served Channel(capacity, onBufferOverflow).
 */
package unnamed.served

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

typealias BufferedChannel = Channel<Any?>

fun BufferedChannel(capacity: Int): Channel<Any?> = Channel(capacity)

fun ConflatedBufferedChannel(capacity: Int, onBufferOverflow: BufferOverflow?): Channel<Any?> =
    Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

object ChannelDefaults {
    /** kotlinx's default buffer of a BUFFERED channel. */
    const val CHANNEL_DEFAULT_CAPACITY = 64
}
