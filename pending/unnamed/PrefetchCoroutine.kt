/*
 * When the manager's current value starts with the url, the remainder is treated as an item id. If
 * no item has that id, it waits a frame and, while the limit state is false, prefetches the item
 * at the first offset up to three times, one frame apart.
 */
package unnamed
import unnamed.served.AnyState as ListSource
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

import java.util.HashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.min

class PrefetchCoroutine(
    private val manager: DownloadManager2,
    private val url: String,
    private val source: PrefetchSource,
    private val limitState: ListSource,
    private val offsets: IntArray,
    private val cache: HashMap<Long, Prefetcher>,
) : SuspendLambda(2) {

    suspend fun invokeSuspend(scope: CoroutineScope2) {
        val current = manager.state.value

        val suffix =
            if (current == null) null
            else current.takeIf { it.startsWith(url) }

        if (suffix != null) {
            val cropped = StringUtils2.substringAfter(suffix, url)

            val items = source.items

            // nothing to do when the selection already points at one of the items
            if (items.any { it.id.toString() == cropped }) {
                return
            }

            frameClockOf(coroutineContext).awaitFrame(ClockSyncState(16))

            if (!limitState.value) {
                val index = offsets[0]

                // The offset is clamped to the last item, so offset 9 with 4 items picks index 3.
                // An empty list gives -1, and getOrNull returns null.
                val item = items.getOrNull(min(index, items.size - 1))

                if (item != null) {
                    // up to three attempts, one per frame, until the limit is reached
                    repeat(3) {
                        // runCatching keeps a throwing prefetch from ending the loop. A missing
                        // cache entry counts as a successful null.
                        val t = runCatching { cache[item.id]?.prefetch() }

                        if (t.isSuccess && limitState.value) return

                        frameClockOf(coroutineContext).awaitFrame(ClockSyncState(17))
                    }
                }
            }
        }
    }
}
