package unnamed

internal class EpisodeLoadJob(
    private val output: DownloadsNavigator,
    private val item: Connection,
    private val repository: XtreamDatabaseQueries,
    private val kind: Byte
) : suspend (TaskScope) -> Unit {

    public override suspend fun invoke(taskScope: TaskScope) {
        // The timestamp is read before resolveChannel and posted beside its result.
        val timestamp = item.timestamp
        val e = resolveChannel(repository, item)
        output.post(ResolvedItem(timestamp, e))
    }
}
