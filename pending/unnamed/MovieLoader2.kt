/*
 * Fills the producer scope's value with one of two movie lookups, chosen by variant. Variant 0
 * asks epgUpdater for items related to the current MovieDetails. Any other value resolves
 * MovieDetails from the current MovieRef's name.
 */
package unnamed

class MovieLoader2(
    private val state: ObservableState,
    private val appState: AppState,
    private val movieId: Long,
    private val variant: Byte
) : suspend (ValueProducerScope) -> Unit {

    override suspend fun invoke(scope: ValueProducerScope) {
        if (variant.toInt() == 0) {
            loadRelated(scope)
        } else {
            loadDetails(scope)
        }
    }

    private suspend fun loadRelated(scope: ValueProducerScope) {
        var result: List<*>? = null
        val value = state.value as MovieDetails?
        if (value != null) {
            result = appState.epgUpdater.lookup("movie", value, setOf(movieId))
        }
        // A missing state or a null lookup becomes an empty list, so the related branch never
        // publishes null.
        scope.value = result ?: emptyList<Any>()
    }

    private suspend fun loadDetails(scope: ValueProducerScope) {
        var result: MovieDetails? = null
        val value = state.value as MovieRef?
        if (value != null) {
            result = appState.epgUpdater.resolveTmdbId("movie", movieId, value.name, null)
        }
        scope.value = result
    }
}
