package unnamed

internal class ChannelRefreshJob(
    private val source: MarqueeHub,
    private val kind: Byte
) : suspend (TaskScope) -> Unit {

    public override suspend fun invoke(taskScope: TaskScope) {
        // Any kind other than 0, 1 or 2 refreshes servers.
        when (kind.toInt()) {
            0 -> {
                val i = source.database.invalidationTracker().createFlow(arrayOf("programme", "recent_channel"))
                // The invalidation flow keeps emitting, so kind 0 suspends here until cancelled.
                i.collect(TableChangeCollector.instance)
            }
            1 -> {
                val h = source.libraryStore
                h.reload(false)
            }
            2 -> {
                val f = source.preferenceStore
                f.update(true)
            }
            else -> {
                val g = source.serverReachability
                g.refreshServers()
            }
        }
    }
}
