/*
 * Runs as a coroutine body that does one of two jobs picked by kind: kinds 0 and 1 write the
 * favorite flag from a SeriesDetails to the repository under the "series" type for id, and any
 * other kind moves a PositionTarget to a pending id. invoke casts source and target back to the
 * types the chosen constructor stored there.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

    class SeriesFetchJob : suspend (CoroutineScope) -> Unit {

        @JvmField val kind: Byte
        @JvmField val source: Any?
        @JvmField var id: Long = 0L
        @JvmField val target: Any?

        constructor(pending: MutableState<Long?>, selection: PositionTarget) {
            kind = 2
            source = pending
            target = selection
        }

        constructor(kind: Byte, id: Long, repository: MediaRepository, details: SeriesDetails) {
            this.kind = kind
            source = repository
            this.id = id
            target = details
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(scope: CoroutineScope) {
            when (kind.toInt()) {
                0 -> MediaActions.update(source as MediaRepository, "series", id, (target as SeriesDetails).favorite)
                1 -> MediaActions.update(source as MediaRepository, "series", id, (target as SeriesDetails).favorite)
                else -> {
                    // The pending id is copied into id before the 400 ms wait, so select gets that
                    // captured value even if the state changes during the wait; a null state
                    // selects nothing.
                    val value = (source as MutableState<Long?>).value
                    if (value != null) {
                        id = value
                        delay(400L)
                        (target as PositionTarget).select(id)
                    }
                }
            }
        }
    }
