/*
 * Runs one of two fetches chosen by kind and writes the result into stateRef. Kinds 0 and 2 look
 * up a TMDB id for a "movie" from the request's id and name. Any other kind loads through
 * seriesCatalog's TTL cache and pending map, but only while the state still holds a PendingResult.
 */
package unnamed

internal class MovieFetchJob(
    private val app: MarqueeHub,
    private val request: FetchRequest,
    private val kind: Byte
) : suspend (gl3) -> Unit {

    public override suspend fun invoke(stateRef: gl3) {
        when (kind.toInt()) {
            0, 2 -> {
                // Clearing first means observers see null until the lookup returns.
                stateRef.setValue(null)
                val f = app.epgUpdater
                val a1 = request.id
                val b = request.name
                val u1 = SuggestionRepository.titleUtils
                val o1 = f.resolveTmdbId(
                    "movie",
                    a1,
                    b,
                    null
                )
                stateRef.setValue(o1)
            }
            else -> {
                // A state that is no longer pending is left as it is, and nothing is loaded.
                if (stateRef.l.getValue() !is PendingResult) {
                    return
                }
                val ym = app.seriesCatalog
                val a1 = request.id
                val o1 = ym.getOrLoad(
                    a1,
                    ym.liveTtlCache,
                    ym.pending,
                    SeriesFetchBlock(a1, null, 2)
                )
                stateRef.setValue(LoadedResult(o1))
            }
        }
    }
}
