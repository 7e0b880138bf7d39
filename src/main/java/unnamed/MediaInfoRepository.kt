/*
 * Builds a display summary for a movie or series and picks a poster for it. fetchMovieInfo reads
 * movieSource when type is "movie" and the first series emission from api otherwise.
 * resolveSeriesTitle takes the poster from that summary and falls back to a seriesSource lookup.
 * Both memoize only non-null results.
 */
package unnamed

import java.util.Collections
import unnamed.SuggestionRepository as SeriesDataSource
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CancellationException

/**
 * Builds the detail summary (info line, title, poster, year) of a media item and
 * resolves the poster to show for it, caching both per "type:id" key.
 */
class MediaInfoRepository(
    val api: MediaRepository,
    val movieSource: MovieDataSource,
    val seriesSource: SeriesDataSource,
) {

    /**
     * Stores series summaries too, since fetchMovieInfo caches every result here.
     */
    val movieCache: MutableMap<String, MediaDetails> =
        Collections.synchronizedMap(LruMap<String, MediaDetails>(64, 0.75f, true))

    val seriesCache: MutableMap<String, String> =
        Collections.synchronizedMap(LruMap<String, String>(64, 0.75f, true))

    suspend fun fetchMovieInfo(type: String, id: Long): MediaDetails? {
        val key = "$type:$id"
        movieCache[key]?.let { return it }
        val details: MediaDetails
        if (type == "movie") {
            val m = movieSource.getOrLoad(id, request = MovieRequest(vodId = id)) ?: return null
            // "2019-05-03".take(4) gives "2019"; a non-numeric prefix later yields a null year.
            val year = m.releaseDate?.take(4)
            val durationLabel = m.durationSeconds
                ?.takeIf { it > 0 }
                ?.let { seconds ->
                    val hours = seconds / 3600
                    // 5430 seconds gives 1 h 30 min; a null or non-positive duration adds no
                    // label.
                    val minutes = (seconds % 3600) / 60
                    if (hours > 0) "$hours h $minutes min" else "$minutes min"
                }
            details = MediaDetails(
                infoLine = joinNonBlank(year, durationLabel, m.genre),
                title = m.title,
                posterUrl = m.posterPath,
                year = year?.toIntOrNull(),
            )
        } else {
            // Only the first emission is read; an empty flow returns null uncached.
            val s = api.observeSeriesByCategory(id).firstOrNull() ?: return null
            val year = s.releaseDate?.take(4)
            details = MediaDetails(
                infoLine = joinNonBlank(year, s.genre),
                title = s.title,
                posterUrl = s.posterPath,
                year = year?.toIntOrNull(),
            )
        }
        movieCache[key] = details
        return details
    }

    suspend fun resolveSeriesTitle(
        type: String,
        id: Long,
        title: String,
        fetched: MediaDetails,
    ): String? {
        val cacheKey = "$type:$id"
        seriesCache[cacheKey]?.let { return it }
        // A non-blank poster from the summary skips the external lookup.
        if (!fetched.posterUrl.isNullOrBlank()) {
            seriesCache[cacheKey] = fetched.posterUrl
            return fetched.posterUrl
        }
        // Lookup failures fall back to no result
        val label = runCatching {
            // A year is passed only for "series" type.
            val year = if (type == "series") fetched.year else null
            val ctx = seriesSource.resolveTmdbId(type, id, title, year)
            ctx?.getOrNull()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // Cancellation was rethrown above; other failures become null, which is not cached, so
        // later calls retry.
        if (label != null) seriesCache[cacheKey] = label
        return label
    }

    companion object {
        /**
         * ("2019", null, "Drama") gives "2019  ·  Drama".
         */
        fun joinNonBlank(vararg parts: String?): String =
            parts.filterNot { it.isNullOrBlank() }.joinToString("  \u00b7  ")
    }
}

/** A TMDB match's poster: what resolveSeriesTitle shows and caches for a title without one. */
private fun MovieDetails.getOrNull(): String? = posterPath
