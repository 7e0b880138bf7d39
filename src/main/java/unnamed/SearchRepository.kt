package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.room.util.performSuspending

/**
 * The search screen's lookups (SearchScreens' searchRepository, which SearchTask.kt's debouncedSearch
 * calls): the catalogue's own search queries, each given the typed text: channels with what they show
 * at [now] (DbActionFunction 1), films (DbQuery 17), series (DbQuery 7). find* are findCatalogMatches'
 * names for the same three.
 */
class SearchRepository(private val dao: MediaRepository) {
    suspend fun searchLive(query: String, now: Long): List<*> = read { DbActionFunction(query, now, 1.toByte()).invoke(it) }
    suspend fun searchMovies(query: String): List<*> = read { DbQuery(query, 17.toByte()).invoke(it) }
    suspend fun searchSeries(query: String): List<*> = read { DbQuery(query, 7.toByte()).invoke(it) }
    suspend fun findLive(query: String, now: Long) = searchLive(query, now)
    suspend fun findMovies(query: String) = searchMovies(query)
    suspend fun findSeries(query: String) = searchSeries(query)

    private suspend fun read(query: (Any) -> Any?): List<*> = performSuspending(dao.driver, true, false) { query(it) } as List<*>
}

/** A search's three result lists, as SearchScreens shows them. */
class SearchResults(@JvmField val channels: List<*>, @JvmField val movies: List<*>, @JvmField val series: List<*>)

/** findCatalogMatches' name for the same three lists. */
typealias CatalogMatches = SearchResults

/**
 * debouncedSearch's move of the focus to the results (ResultsFocus = the results' focus memory,
 * Surfaces.rememberSearchState): the results may take the focus back, and it counts as taken once an
 * item is remembered as focused, within [frames] frames (plainest form; not told).
 */
suspend fun DownloadManager2.awaitFocus(frames: Int): Boolean {
    request()
    repeat(frames) {
        if (focusedKey.value != null) return true
        withFrameNanos { }
    }
    return focusedKey.value != null
}

/** debouncedSearch's second try: the results may take the focus back (request). */
fun DownloadManager2.requestFocus() = request()
