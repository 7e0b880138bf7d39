package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The details screens' loaders that need only the database and the screen's own states
 * (MediaDetailsScreenKt.MovieScreen / SeriesScreen; the hub's loaders are in DetailsLoaders.kt):
 * each is the suspend block of a produceState or LaunchedEffect the screen remembers; the
 * completion value the first commit passes is always null.
 */

/**
 * The film screen's "more in this category" loader (MovieScreen's `MovieLoader(movieState,
 * repository, id, null, 0)`; Function2Impl kind 19 runs it): the newest films of the loaded film's
 * category (DbQuery 9: at most 20, newest first), the film itself left out, since the screen puts
 * it at the head of the row. No film or no category yet: an empty list.
 */
class CategoryMoviesLoader(
    @JvmField val movieState: State<*>,
    @JvmField val repository: MediaRepository,
    @JvmField val movieId: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val categoryId = (movieState.value as MovieItem?)?.categoryId ?: return emptyList<MovieItem>()
        val rows = performSuspending(repository.driver, true, false) { DbQuery(categoryId, 9.toByte()).invoke(it) } as List<*>
        return rows.filter { (it as MovieItem).id != movieId }
    }
}

/**
 * MovieScreen's category effect (kind 19; a LaunchedEffect keyed on the film id, whether the film
 * has loaded and its category): runs the category loader [fetch] and shows what it gives.
 */
class Function2Impl(
    @JvmField val fetch: Any?,
    @JvmField val target: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        target.value = (fetch as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}

/**
 * The film poster's effect (kind 3; keyed on the shown film and its details state): the poster is
 * chosen as the screen chose it first, the details' posterUrl, then their thumbnailUrl, then the
 * film row's poster; details that have not loaded yet give none.
 */
class PosterUpdate(
    @JvmField val detailsState: State<*>,
    @JvmField val shown: MovieItem,
    @JvmField val posterState: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ready = detailsState.value as? ResultReady
        posterState.value = if (ready == null) {
            null
        } else {
            val payload = ready.value as MovieResponse?
            payload?.posterUrl ?: payload?.thumbnailUrl ?: shown.posterUrl
        }
    }
}

/**
 * The series screen's "more in this category" shelf (produceState keyed on the series and its
 * category): the category's other series (DbQuery 2, in the provider's order) as suggestions, the
 * shelf's other list (SeriesFetch's similar series) being suggestions too.
 */
class CategoryFetch(
    @JvmField val kind: Byte,
    @JvmField val seriesId: Long,
    completion: Continuation<*>?,
    @JvmField val repository: MediaRepository,
    @JvmField val series: SeriesItem,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val categoryId = series.categoryId ?: return
        val rows = performSuspending(repository.driver, true, false) { DbQuery(categoryId, 2.toByte()).invoke(it) } as List<*>
        scope.value = rows.map { it as SeriesItem }.filter { it.id != seriesId }.map { Suggestion(it.toItem(), "series") }
    }
}
