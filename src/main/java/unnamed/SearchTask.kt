package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit
import unnamed.DownloadManager2 as ResultsFocus
import unnamed.SearchRepository as CatalogRepository

/** Loads the three match lists for [query] in parallel. */
suspend fun findCatalogMatches(
    repository: CatalogRepository,
    query: String,
    nowSeconds: Long,
): CatalogMatches =
    coroutineScope {
        val live = async { repository.findLive(query, nowSeconds) }
        val movies = async { repository.findMovies(query) }
        val series = async { repository.findSeries(query) }
        CatalogMatches(live.await(), movies.await(), series.await())
    }

/**
 * Search for the trimmed [query]. Queries shorter than two characters clear
 * [results]. Unless [focusResults] is set, the search waits 300 ms first;
 * when it is set, focus is moved to the results afterwards and the flag
 * is cleared.
 */
fun debouncedSearch(
    focus: ResultsFocus,
    query: MutableState<String>,
    results: MutableState<SearchResults?>,
    focusResults: MutableState<Boolean>,
    repository: CatalogRepository,
): suspend CoroutineScope.() -> Unit = {
    val trimmed = query.value.trim()
    if (trimmed.length < 2) {
        // Trimming comes first, so " a " counts as one character and clears the results.
        results.value = null
    } else {
        if (!focusResults.value) {
            // The delay can be cancelled. If the coroutine is cancelled during the wait, no search
            // starts and results stay unchanged.
            delay(300L)
        }
        // One timestamp in seconds is taken here and passed to the live search.
        val nowSeconds = System.currentTimeMillis() / 1000L
        // Results are assigned only after all three lookups finish. If one throws, the others are
        // cancelled and results keep the old value.
        results.value =
            coroutineScope {
                val live = async { repository.searchLive(trimmed, nowSeconds) }
                val movies = async { repository.searchMovies(trimmed) }
                val series = async { repository.searchSeries(trimmed) }
                SearchResults(live.await(), movies.await(), series.await())
            }
        if (focusResults.value) {
            val focused = focus.awaitFocus(10)
            // The flag is cleared before the retry, whether or not focus succeeded, so the next
            // search debounces again.
            focusResults.value = false
            if (!focused) {
                // Give the results one frame to lay out before retrying.
                withFrameNanos { }
                focus.requestFocus()
            }
        }
    }
}

/** SearchScreens' effect, keyed on the typed text: debouncedSearch over the screen's states. */
class SearchTask(
    private val focus: ResultsFocus, private val query: MutableState<String>, private val results: MutableState<SearchResults?>,
    private val focusResults: MutableState<Boolean>, private val repository: CatalogRepository, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = debouncedSearch(focus, query, results, focusResults, repository)(scope)
}
