package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The hub's recently added shelves (ChannelListKt's ScheduleState.Any): ContentRepository's
 * recently added films or series of a kind, as the list items the poster grids show. One flow per
 * kind, kept for as long as the hub lives; null until the first rows arrive.
 */
class SessionCache(private val content: ContentRepository, private val scope: CoroutineScope) {
    private val flows = ConcurrentHashMap<String, StateFlow<List<MovieItem2>?>>()

    fun flowFor(kind: String): StateFlow<List<MovieItem2>?> = flows.getOrPut(kind) {
        (content.getHiddenCategoryFlow(kind) as StateFlow<List<*>?>)
            .map { rows -> rows?.map(::toItem) }
            .stateIn(scope, SharingStarted.Eagerly, null)
    }

    private fun toItem(row: Any?): MovieItem2 = when (row) {
        is MovieItem -> {
            val duration = row.durationMs
            val position = row.positionMs
            MovieItem2(
                row.id, row.name, row.icon, null, row.rating, row.categoryId, row.favorite,
                if (position != null && duration != null && duration > 0L) position.toFloat() / duration else null,
                null, null,
            )
        }
        else -> {
            val series = row as SeriesItem
            MovieItem2(
                series.id, series.name, series.cover, series.releaseDate?.take(4)?.toIntOrNull(), series.rating,
                series.categoryId, series.favorite, null, null, null,
            )
        }
    }
}
