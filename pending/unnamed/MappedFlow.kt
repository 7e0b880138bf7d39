/*
 * Wraps a flow so that each collection sends every value through CollectorWrapper, given a code
 * picked from countAs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val delegate: Flow<Any?>,
    private val countAs: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Picks which mapping the wrapping collector applies to each value.
        val withoutReverse: Byte = when (countAs.toInt()) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            // Inputs 4, 5 and 6 become 6, 9 and 11, and 0 to 3 stay as they are; any other value,
            // negatives too, gives 12.
            4 -> 6
            5 -> 9
            6 -> 11
            else -> 12
        }
        delegate.collect(CollectorWrapper(collector, withoutReverse))
    }
}
