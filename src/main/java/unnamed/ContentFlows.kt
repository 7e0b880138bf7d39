package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * Two flows combined (ContentRepository's library flow, kind 0): each emission is [transform]
 * (a suspending two-value lambda) over both flows' latest values.
 */
class ResponseFlow(
    private val first: Flow<Any?>,
    private val second: Flow<Any?>,
    private val transform: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val fold = transform as suspend (Any?, Any?) -> Any?
        combine(first, second) { a, b -> fold(a, b) }.collect(collector)
    }
}

/**
 * ContentRepository.shareWithRefresh's transform: on every refresh value it collects [upstream]
 * again and passes all of it on (ChannelFlowProducer runs it as transformLatest).
 */
class AwaitLambda(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val upstream: Flow<Any?>,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(upstream)
    }
}
