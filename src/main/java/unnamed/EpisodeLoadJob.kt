/*
 * Resolves the given item against the repository and hands the result to the navigator as a
 * ResolvedItem. The five-argument constructor drops its completion argument.
 */
package unnamed

import kotlin.Unit
import unnamed.Channel2 as Connection
import unnamed.MediaRepository as XtreamDatabaseQueries
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.ChannelRef as ResolvedItem

internal class EpisodeLoadJob(
    private val output: DownloadsNavigator,
    private val item: Connection,
    private val repository: XtreamDatabaseQueries,
    private val kind: Byte
) : suspend (TaskScope) -> Unit {
    /** Its callers' `new EpisodeLoadJob(navigator, channel, repository, null, kind)`: the suspend block's completion slot. */
    constructor(output: DownloadsNavigator, item: Connection, repository: XtreamDatabaseQueries, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(output, item, repository, kind)


    public override suspend fun invoke(taskScope: TaskScope) {
        // The item's id, held as timestamp, is read before resolution and paired with the resolved
        // value.
        val timestamp = item.id
        // Navigation waits until this suspend lookup has finished.
        val e = resolveChannel(repository, item)
        output.navigate(ResolvedItem(timestamp, e))
    }
}
