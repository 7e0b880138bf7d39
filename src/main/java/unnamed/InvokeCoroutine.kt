package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector step of a four-way combine: unpacks the latest values and
 * emits the result of [transform].
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, R> emitCombined(
    transform: suspend (T1, T2, T3, T4) -> R,
): suspend FlowCollector<R>.(Array<Any?>) -> Unit = { values ->
    emit(transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4))
}
