package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of a table invalidation flow that keeps nothing: ChannelRefreshJob kind 0 holds the
 * observation of programme and recent_channel open with it until cancelled. (DatabaseCoroutine's
 * four-value TableChangeCollector(ValueHolder, collector, tables, ids), Room's tracker observer, is
 * its owner's to add.)
 */
class TableChangeCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField
        val instance = TableChangeCollector()
    }
}
