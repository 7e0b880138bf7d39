/*
 * Publishes into the producer state a pair of the current clock time and the movie search results.
 */
package unnamed
import unnamed.MediaRepository as XtreamDatabaseQueries

class MovieCoroutine(
    private val database: XtreamDatabaseQueries,
    private val clock: Clock,
    // both variants run the same body
    private val variant: Byte,
) : SuspendLambda(2) {

    suspend fun invokeSuspend(state: StateProducerScope<Pair3<Long, Any?>>) {
        val snapshot = clock.now()
        // clock.now() is read a second time here, so the search time can differ from the stored
        // snapshot.
        val pair = Pair3(snapshot, SearchHelpers.searchTitles(database, "movie", clock.now()))
        state.value = pair
    }
}
