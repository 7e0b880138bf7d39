package unnamed
import unnamed.served.MutableFlag as ut2

import kotlin.Unit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/** Two tasks in one class: kind 0 collects source [index] into a shared channel, kind 1 asks [requester] for an item. */
internal class RaceFetchCoroutine private constructor(
    private val kind: Byte,
    private val index: Int,
    private val tasks: Array<Flow<Any?>>?,
    private val counter: AtomicInteger?,
    private val channel: Channel<*>?,
    private val enabledState: ut2?,
    private val requester: bs?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1: asks the requester only when index is above zero and the enabled state holds true.
     */
    constructor(index: Int, enabledState: ut2, requester: bs) :
        this(1, index, null, null, null, enabledState, requester)

    /**
     * Kind 0: counter must start at the number of tasks sharing the channel, or the channel closes
     * early or never.
     */
    constructor(tasks: Array<Flow<Any?>>, index: Int, counter: AtomicInteger, channel: Channel<*>) :
        this(0, index, tasks, counter, channel, null, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val channel = channel!!
                // The finally block also runs when collection fails or is cancelled, so the
                // channel still closes.
                try {
                    tasks!![index].collect(ChannelRule(channel, index))
                } finally {
                    // The last running task closes the shared channel.
                    if (counter!!.decrementAndGet() == 0) {
                        Activities.stop(channel)
                    }
                }
            }
            else -> {
                // The state value is cast to Boolean, so any other value throws.
                if (index > 0 && enabledState!!.value as Boolean) {
                    // Failures of the request are ignored.
                    runCatching { requester!!.a(null) }
                }
            }
        }
    }
}
