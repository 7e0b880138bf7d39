/*
 * Combines the latest values of several flows. Each source runs in its own coroutine and sends its
 * values, tagged with an index, into one shared channel. This loop writes each value into its slot
 * of the buffer. Once every slot holds at least one value, each round passes the buffer, or the
 * array from collector filled with a copy when it returns one, to the reducer. The loop ends when
 * the channel closes.
 */
package unnamed
import kotlin.Function0 as Drawable2
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3
import kotlin.collections.IndexedValue as BufferedItem

import kotlin.Unit
import java.util.concurrent.atomic.AtomicInteger

class ParallelAwaiter(
    private val sources: Array<ValueFlow>,
    private val collector: Drawable2,
    private val reducer: suspend (FlowCollector3, Array<Any?>) -> Unit,
    private val context: FlowCollector3,
) {
    suspend operator fun CoroutineScope2.invoke() {
        val EMPTY = FlowSymbols.absent
        val n = sources.size
        // With no sources nothing is launched and the reducer never runs.
        if (n == 0) return
        val buffer = Array<Any?>(n) { EMPTY }
        val bridge = ComposeUtils.createChannel(n)
        val remaining = AtomicInteger(n)
        for (i in 0 until n) {
            MediaDownloadUi.launchDefault(
                this@invoke,
                null,
                RaceFetchCoroutine(sources, i, remaining, bridge),
                3
            )
        }
        // Marks which slots were already updated during the current round
        val versions = ByteArray(n)
        // Counts slots still holding the EMPTY marker, and the reducer waits until it reaches
        // zero.
        var pending = n
        var epoch = 1.toByte()
        while (true) {
            val signal = bridge.receiveCatching().getOrNull() ?: break
            var update: BufferedItem? = signal
            // Drains updates that are already queued without suspending, so several sources can
            // change within a single round.
            while (update != null) {
                val idx = update.index
                val wasEmpty = buffer[idx] === EMPTY
                buffer[idx] = update.value
                if (wasEmpty) pending--
                if (versions[idx] != epoch) {
                    versions[idx] = epoch
                } else {
                    // A second update to the same slot in one round still overwrites that slot,
                    // then ends the drain so the reducer sees it before more is taken.
                    break
                }
                update = bridge.tryReceive().getOrNull()
            }
            if (pending == 0) {
                val out = collector.get() as Array<Any?>?
                if (out == null) {
                    reducer(context, buffer)
                } else {
                    ArrayUtils.copyRange(0, 0, 14, buffer, out)
                    reducer(context, out)
                }
            }
            // Advancing the epoch lets every slot update again in the next round without clearing
            // versions.
            epoch = (epoch + 1).toByte()
        }
    }
}
