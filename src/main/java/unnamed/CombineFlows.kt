package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The transform a combined flow applies to the latest value of each of its flows, a byte picks
 * the body. 5 (MultiSuspendLambda case 24, four flows): the values as a list, in the flows' order.
 */
class CombineLambda(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    fun combine(values: Array<Any?>): Any? = when (kind) {
        5 -> values.toList()
        else -> throw IllegalStateException("CombineLambda kind $kind")
    }
}

/**
 * A flow built from other flows, a byte picks how; [first] and [second] are what that kind takes.
 * 2 (MultiSuspendLambda case 24): kotlinx's combine of the flows in [first] (an array), each
 * emission the [second] CombineLambda's result over their latest values. 0 (MultiSuspendLambda
 * case 13): the signed-in credentials flow [first] mapped to whether it is the demo playlist of the
 * [second] DemoPlaylist (the PollingViewModel that collects it).
 */
class FlowBlock(private val first: Any?, private val second: Any?, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val base = (second as DemoPlaylist).baseUrl
                (first as Flow<Any?>).collect { collector.emit(isDemo(base, it as Credentials?)) }
            }
            2 -> {
                val combiner = second as CombineLambda
                combine(*(first as Array<Flow<Any?>>)) { values -> combiner.combine(values) }.collect(collector)
            }
            else -> throw IllegalStateException("FlowBlock kind $kind")
        }
    }

    /** Kind 0: credentials sign in to the demo playlist when their address starts with its (non-blank) base. */
    private fun isDemo(base: String, credentials: Credentials?): Boolean =
        base.isNotEmpty() && credentials != null && credentials.url.trim().startsWith(base, ignoreCase = true)
}
