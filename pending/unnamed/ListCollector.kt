/*
 * Collects the fetched source flow into a new list through a ListSink tied to this state and
 * variant.
 */
package unnamed

import java.util.ArrayList

class ListCollector(private val flow: FetchSource, private val scope: ListState, private val variant: Byte) {
    suspend fun run() {
        val list = ArrayList<Any?>()
        val v = flow.getSource()
        val sink = ListSink(list, scope, variant)
        v.collect(sink)
    }
}
