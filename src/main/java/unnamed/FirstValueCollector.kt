package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** firstSuspend's collector (kind 1, the only one made): keeps the first value in [found] and ends the flow. */
class FirstValueCollector(@JvmField val found: ValueHolder, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        found.value = value
        throw FlowAbort(this)
    }
}
