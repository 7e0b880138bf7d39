/*
 * Starts one background task chosen by kind. Kind 0 watches the programme and recent_channel
 * tables, 1 refreshes the guide, 2 checks for an update, and any other value refreshes server
 * reachability. The completion-taking constructor discards that argument.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as TaskScope

internal class ChannelRefreshJob(
    private val source: MarqueeHub,
    private val kind: Byte
) : suspend (TaskScope) -> Unit {
    /** MainActivity's `RefreshJob(hub, null, kind)`: the suspend block's (captured, completion, kind) form. */
    constructor(source: MarqueeHub, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(source, kind)


    public override suspend fun invoke(taskScope: TaskScope) {
        when (kind.toInt()) {
            0 -> {
                val i = source.db.invalidationTracker().createFlow(*arrayOf("programme", "recent_channel"))
                // A Room invalidation flow keeps emitting on table changes, so this collect
                // suspends until the scope is cancelled.
                i.collect(TableChangeCollector.instance)
            }
            1 -> {
                val h = source.guideLoader
                h.refreshInBackground(false)
            }
            2 -> {
                val f = source.updater
                f.checkForUpdate(true)
            }
            else -> {
                val g = source.serverReachability
                g.refreshServers()
            }
        }
    }
}
