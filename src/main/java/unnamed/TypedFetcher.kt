package unnamed

class TypedFetcher(
    private val service: SuggestionRepository,
    private val query: String,
    private val type: Byte,
) {
    suspend operator fun invoke(): MediaMatchResult = service.tmdbClient.fetchTop(
        type = if (type == 0.toByte()) "movie" else "tv",
        from = query,
    )
}

/** fetchTop's answer: the provider-independent top titles (TMDB's, through the film-information proxy), or null when it failed. */
typealias MediaMatchResult = List<MovieSummary>?
