package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation

/**
 * The film screen's saved position (MediaDetailsScreenKt, kind 0; produceState keyed on the shown
 * film's row): the film's progress row (MediaRepository.fetchCategoryRecord = DbActionFunction 0,
 * SELECT * FROM progress WHERE kind = 'movie' AND itemId = ?) as the screen reads it, or null.
 */
class MovieFetch4(
    @JvmField val repository: MediaRepository,
    @JvmField val movie: MovieItem,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> kotlin.Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val row = repository.fetchCategoryRecord("movie", movie.id) as HistoryEntry?
        scope.value = row?.let {
            EpisodeProgressInfo(it.kind, it.itemId, it.positionMs, it.durationMs, it.updatedAt, it.title, it.image, it.ext,
                it.seriesId, it.season, it.episode)
        }
    }
}
