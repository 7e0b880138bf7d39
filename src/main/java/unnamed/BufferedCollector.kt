/*
 * Adapts a Flow collector to a send channel, sending each value paired with the fixed bufferSize
 * and then yielding.
 */
package unnamed

import kotlin.collections.IndexedValue as BufferedItem
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield as awaitDispatch

class BufferedCollector<T>(
    private val upstream: SendChannel<BufferedItem<T>>,
    private val bufferSize: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // bufferSize fills the index slot of every item, so all items carry the same index.
        upstream.send(BufferedItem(bufferSize, value))
        awaitDispatch()
    }
}
