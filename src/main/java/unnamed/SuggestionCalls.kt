package unnamed

import android.content.ContentValues
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.text.Normalizer

// What SuggestionRepository calls under its own names: the catalogue rows it suggests, the TMDB
// proxy's answers under the names it reads, its title matching and the DAO queries it runs.

/** A catalogue film or series as a suggestion card shows it. */
data class MediaCard(
    @JvmField val kind: String,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val posterUrl: String?,
    @JvmField val categoryId: String?,
    @JvmField val backdropUrl: String?,
    @JvmField val rating: Double?,
    @JvmField val addedAt: Long?,
    @JvmField val tmdbId: Long?,
) {
    @JvmField val title: String = name
}

/** A suggested catalogue item and its kind ("movie" or "series"); SuggestionRepository's MovieSummary. */
data class Suggestion(@JvmField val item: MediaCard, @JvmField val kind: String) {
    /** The film screen's name for [item] (its recommendations row shows the cards). */
    fun card(): MediaCard = item

    /** The TV home's name (HomeScreensKt.CategoryRow's RankedItem, its hero: the top pick) for [item] as a row item. */
    fun item(): MovieItem2 = MovieItem2(item.id, item.name, item.posterUrl, null, item.rating, item.categoryId, false, null, null, null)
}

/** A "Because you watched" row: the watched title and the suggestions for it. */
data class WatchedRow(@JvmField val watched: String, @JvmField val items: List<Suggestion>) {
    @JvmField val title: String = watched

    /** HomeContentBuilder's "Because you watched" heading reads it so. */
    fun getTitle(): String = watched
}

/** A title from the watch history that suggestions are looked up for. */
data class SeedTitle(@JvmField val id: Long, @JvmField val kind: String, @JvmField val name: String)

/* The catalogue rows (MediaRepository.fetchMoviesByIds/fetchSeriesByIds) as suggestion cards. */
fun MovieItem.toItem() = MediaCard("movie", id, name, icon, categoryId, null, rating, added, null)

fun SeriesItem.toItem() = MediaCard("series", id, name, cover, categoryId, backdrop, rating, lastModified, null)

/** A catalogue item already tied to a TMDB id. */
class TmdbLink(@JvmField val itemId: Long, @JvmField val tmdbId: Long)

/** A catalogue item found by its comparison name (SuggestionRepository's nameIndex rows). */
class NameMatch(@JvmField val id: Long, @JvmField val matchName: String, @JvmField val matchYear: Int?, @JvmField val tmdbId: Long?)

/** A poster address; empty when the title has none. */
class PosterLink(@JvmField val url: String)

/* The proxy's details and list items under the names SuggestionRepository reads. */
val MovieDetails.originalTitle: String get() = original
val MovieDetails.posterPath: String? get() = poster
val MovieDetails.mediaType: String get() = type
val MovieSummary.originalTitle: String get() = original
val MovieSummary.popularity: Int get() = votes

suspend fun TmdbRepository.fetch(type: String, id: Long): MovieDetails? = fetchDetails(type, id)

suspend fun TmdbRepository.search(type: String, query: String, year: Int?): List<MovieSummary>? = searchMovies(type, query, year)

/** The title's poster: null when the lookup failed, an empty address when it has none. */
suspend fun TmdbRepository.fetchPoster(type: String, id: Long): PosterLink? = fetchDetails(type, id)?.let { PosterLink(it.poster ?: "") }

/** How catalogue names and TMDB titles are compared (SuggestionRepository's TitleMatcher). */
object TmdbTitles {
    /**
     * The stream name without a leading provider or language tag ("NF | "), a year in brackets or
     * after a dash, trailing brackets and quality or language words; and the year it named.
     */
    @JvmStatic
    fun splitYear(name: String?): Pair<String, Int?> {
        var text = name ?: ""
        val prefix = SuggestionRepository.prefixPattern.find(text)
        if (prefix != null && SuggestionRepository.qualityTags.contains(prefix.groupValues[1].uppercase())) {
            text = text.substring(prefix.range.last + 1)
        }
        var year: Int? = null
        val yearMatch = SuggestionRepository.yearPattern.find(text)
        if (yearMatch != null) {
            year = (yearMatch.groups[1] ?: yearMatch.groups[2])?.value?.toIntOrNull()
            text = text.removeRange(yearMatch.range)
        }
        while (true) {
            val stripped = SuggestionRepository.qualitySuffixPattern.replace(SuggestionRepository.bracketPattern.replace(text, ""), "")
            if (stripped == text) break
            text = stripped
        }
        return Pair(SuggestionRepository.whitespacePattern.replace(text, " ").trim(), year)
    }

    /** Lower case, accents dropped, only letters and digits: "The Dark Knight" gives "thedarkknight". */
    @JvmStatic
    fun normalize(title: String?): String {
        val decomposed = Normalizer.normalize(title ?: "", Normalizer.Form.NFD)
        val out = StringBuilder()
        for (ch in decomposed) {
            if (Character.getType(ch) == Character.NON_SPACING_MARK.toInt()) continue
            if (Character.isLetterOrDigit(ch)) out.append(Character.toLowerCase(ch))
        }
        return out.toString()
    }

    /** The comparison name and year stored for a catalogue title (matchName, matchYear). */
    @JvmStatic
    fun parseTitle(name: String?): Pair<String, Int?> = splitYear(name).let { Pair(normalize(it.first), it.second) }

    /** The search results whose title or original title is the name, within a year of [year] when both are known. */
    @JvmStatic
    fun filterMatches(name: String, year: Int?, results: List<MovieSummary>): List<MovieSummary> {
        val wanted = normalize(name)
        if (wanted.isEmpty()) return emptyList()
        return results.filter { r ->
            val found = r.year
            (normalize(r.title) == wanted || normalize(r.original) == wanted) &&
                (year == null || found == null || Math.abs(found - year) <= 1)
        }
    }
}

// The DAO queries SuggestionRepository runs (values bound as parameters).

private fun blockedSql(table: String, alias: String) =
    "EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND " +
        "l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END) WHERE lc.kind = '$table' AND lc.id = $alias.categoryId) OR " +
        "EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = '$table' AND l.scope = 'i' AND l.name = $alias.name)) OR " +
        "EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = '$table' AND h.id = $alias.categoryId)"

private fun MediaRepository.observeBlocked(table: String): Flow<Set<Long>> =
    createFlow(driver, false, arrayOf(table, "category", "lock_now", "hidden_category")) { _ ->
        sql.rawQuery("SELECT x.id FROM $table x WHERE " + blockedSql(table, "x"), null).use { c ->
            HashSet<Long>().apply { while (c.moveToNext()) add(c.getLong(0)) }
        } as Set<Long>
    }

/** Ids of the films that are locked while the lock is on, or in a hidden category. */
fun MediaRepository.observeLockedMovieIds(): Flow<Set<Long>> = observeBlocked("movie")

fun MediaRepository.observeLockedSeriesIds(): Flow<Set<Long>> = observeBlocked("series")

/** The watch history, newest first. */
fun MediaRepository.observeHistory(): Flow<List<HistoryEntry>> =
    createFlow(driver, false, arrayOf("progress")) { _ ->
        sql.rawQuery(
            "SELECT kind, itemId, positionMs, durationMs, updatedAt, title, image, ext, seriesId, season, episode FROM progress ORDER BY updatedAt DESC",
            null,
        ).use { c ->
            List(c.count) {
                c.moveToNext()
                HistoryEntry(
                    c.getString(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4), c.getString(5),
                    if (c.isNull(6)) null else c.getString(6), if (c.isNull(7)) null else c.getString(7),
                    if (c.isNull(8)) null else c.getLong(8), if (c.isNull(9)) null else c.getInt(9),
                    if (c.isNull(10)) null else c.getInt(10),
                )
            }
        }
    }

/** Works out matchName/matchYear for the films and series that have none; the number of rows done. */
suspend fun MediaRepository.updateMatchNames(): Int = withContext(Dispatchers.IO) {
    var count = 0
    for (table in listOf("movie", "series")) {
        while (true) {
            val rows = sql.rawQuery("SELECT id, name FROM $table WHERE matchName IS NULL LIMIT ?", arrayOf("2000")).use { c ->
                List(c.count) { c.moveToNext(); Pair(c.getLong(0), c.getString(1)) }
            }
            if (rows.isEmpty()) break
            driver.runInTransaction(Runnable {
                for ((id, name) in rows) {
                    val (matchName, matchYear) = TmdbTitles.parseTitle(name)
                    val values = ContentValues()
                    values.put("matchName", matchName)
                    values.put("matchYear", matchYear)
                    sql.update(table, values, "id = ?", arrayOf(id.toString()))
                }
            })
            count += rows.size
            if (rows.size < 2000) break
        }
    }
    count
}

private suspend fun MediaRepository.tmdbIdOf(table: String, id: Long): Long? = withContext(Dispatchers.IO) {
    sql.rawQuery("SELECT tmdbId FROM $table WHERE id = ?", arrayOf(id.toString())).use { c ->
        if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null
    }
}

suspend fun MediaRepository.movieTmdbId(id: Long): Long? = tmdbIdOf("movie", id)

suspend fun MediaRepository.seriesTmdbId(id: Long): Long? = tmdbIdOf("series", id)

private fun marks(n: Int) = List(n) { "?" }.joinToString(",")

private suspend fun MediaRepository.linksFor(table: String, tmdbIds: List<Long>): List<TmdbLink> = withContext(Dispatchers.IO) {
    tmdbIds.chunked(400).flatMap { chunk ->
        sql.rawQuery("SELECT id, tmdbId FROM $table WHERE tmdbId IN (" + marks(chunk.size) + ") ORDER BY position", chunk.map { it.toString() }.toTypedArray()).use { c ->
            List(c.count) { c.moveToNext(); TmdbLink(c.getLong(0), c.getLong(1)) }
        }
    }
}

suspend fun MediaRepository.findMoviesByTmdbIds(tmdbIds: List<Long>): List<TmdbLink> = linksFor("movie", tmdbIds)

suspend fun MediaRepository.findSeriesByTmdbIds(tmdbIds: List<Long>): List<TmdbLink> = linksFor("series", tmdbIds)

private suspend fun MediaRepository.byMatchNames(table: String, names: List<String>): List<NameMatch> = withContext(Dispatchers.IO) {
    if (names.isEmpty()) return@withContext emptyList<NameMatch>()
    sql.rawQuery("SELECT id, matchName, matchYear, tmdbId FROM $table WHERE matchName IN (" + marks(names.size) + ") ORDER BY position", names.toTypedArray()).use { c ->
        List(c.count) {
            c.moveToNext()
            NameMatch(c.getLong(0), c.getString(1), if (c.isNull(2)) null else c.getInt(2), if (c.isNull(3)) null else c.getLong(3))
        }
    }
}

suspend fun MediaRepository.findMoviesByMatchNames(names: List<String>): List<NameMatch> = byMatchNames("movie", names)

suspend fun MediaRepository.findSeriesByMatchNames(names: List<String>): List<NameMatch> = byMatchNames("series", names)
