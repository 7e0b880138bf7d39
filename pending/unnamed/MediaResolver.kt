/*
 * Turns a requested movie or episode into a CopyOffer built on a related alternative that
 * SearchHelpers finds. Every lookup that comes back empty makes the result null. A movie is
 * rebuilt as an Episode from the alternative's id, title and poster, plus the overview from the
 * repository's movie detail. An episode first resolves its series alternative, then fetches that
 * series' info from the catalog, then picks the episode by season and number.
 */
package unnamed

class MediaResolver(
    private val request: Episode,
    private val repository: MediaRepository,
    private val dispatcher: LookupDispatcher,
    private val scope: MarqueeHub,
) {
    /**
     * Any kind other than "movie" or "episode" resolves to null.
     */
    suspend fun resolve(): CopyOffer? = when (request.kind) {
        "movie" ->
            SearchHelpers.findRelatedAlternative(repository, "movie", request.id, dispatcher)?.let { (movie, per) ->
                val detail = repository.observeMovieById(movie.id).firstSuspend<CastDto?>()
                // The overview stays null when the detail lookup yields null, and the
                // alternative's second component becomes the offer's second value.
                CopyOffer(
                    Episode(
                        "movie",
                        movie.id,
                        movie.title,
                        null,
                        detail?.overview,
                        movie.poster
                    ),
                    per,
                )
            }
        "episode" -> {
            val selectedId = request.seriesId
            // An episode without a seriesId can't be mapped, so it resolves to null.
            if (selectedId == null) null
            else {
                val series = SearchHelpers.findRelatedAlternative(
                    repository,
                    "series",
                    selectedId.toLong(),
                    dispatcher
                )
                if (series == null) null
                else {
                    // Only the alternative series' id is used for the catalog lookup, and
                    // series.second is carried into the offer unchanged.
                    val info = scope.seriesCatalog.fetch(series.first.id) as XtreamSeriesInfo?
                    if (info == null) null
                    else {
                        val selected = request.season
                        val pick = request.number
                        // Both season and number must be non-null and equal; e.g. season 2, number
                        // 5 matches only the first entry with season 2 and episodeNum 5.
                        val matched =
                            info.episodes.firstOrNull { ep -> selected != null && ep.season == selected && pick != null && ep.episodeNum == pick }
                        if (matched == null) null
                        else CopyOffer(
                            matched.toEpisodeItem(
                                series.first.id,
                                request.title,
                                request.artwork
                            ), series.second
                        )
                    }
                }
            }
        }
        else -> null
    }
}
