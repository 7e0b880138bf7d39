/*
 * Runs one of two suspend jobs, chosen by which constructor built it. The first saves a favorites
 * order through FavoritesOrderWrite inside a database transaction while holding the repository's
 * mutex. The second runs LighterCopySearch on the IO dispatcher, records the result in offers and
 * may publish it to offeredCopy. Fields the chosen mode does not use stay null, so each branch
 * force-unwraps only its own.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class FavoritesSaver private constructor(
    private val kind: Int,
    private val repository: FavoritesRepository?,
    private val name: String?,
    private val list: List<*>?,
    private val viewModel: PlayerViewModel?,
    private val offers: MutableMap<Long, LighterCopy?>?,
    private val item: StreamItem?,
    private val catalog: StreamCatalog?,
    private val profile: PlaybackProfile?,
    private val currentItem: MutableState<StreamItem?>?,
    private val offeredCopy: MutableState<LighterCopy?>?,
    private val searching: MutableState<Boolean>?,
) {
    /**
     * Selects kind 0; every player-side field stays null.
     */
    constructor(repository: FavoritesRepository, name: String, list: List<*>) :
        this(0, repository, name, list, null, null, null, null, null, null, null, null)

    /**
     * Selects kind 1; the repository, name and list stay null.
     */
    constructor(
        viewModel: PlayerViewModel,
        offers: MutableMap<Long, LighterCopy?>,
        item: StreamItem,
        catalog: StreamCatalog,
        profile: PlaybackProfile,
        currentItem: MutableState<StreamItem?>,
        offeredCopy: MutableState<LighterCopy?>,
        searching: MutableState<Boolean>,
    ) : this(1, null, null, null, viewModel, offers, item, catalog, profile, currentItem, offeredCopy, searching)

    suspend operator fun invoke() {
        when (kind) {

            // ── Save the favorites order under the repository's lock ──────────
            0 -> {
                val repository = repository!!
                // Holding the mutex serializes this write with other holders of repository.mutex;
                // any exception from the transaction is logged, not rethrown, so the caller never
                // sees it.
                repository.mutex.withLock {
                    runCatching {
                        repository.database.runInTransaction(
                            Callable(FavoritesOrderWrite(repository, name!!, list!!))
                        )
                    }.onSuccess { count ->
                        Log.i("Marquee", "Favorites: order of $count $name saved")
                    }.onFailure { e ->
                        Log.w("Marquee", "Favorites: saving the order failed: $e")
                    }
                }
            }

            // ── Look for a lighter copy of a stream that keeps stopping ───────
            else -> {
                val searching = searching!!
                val item = item!!
                val id = item.id
                try {
                    val settings = viewModel!!.settings.value
                    val copy = withContext(Dispatchers.IO, LighterCopySearch(item, catalog!!, settings, profile!!))
                    // A null result is stored too, so the map holds an entry for this id even when
                    // no copy was found.
                    offers!![id] = copy
                    if (copy != null) {
                        val current = currentItem!!.value
                        // The search can outlast the stream it was started for, so the copy is
                        // offered only if the current item still has the same id; after switching
                        // from id 7 to id 9, the copy for 7 is kept in offers but not offered.
                        if (current != null && current.id == id) {
                            Log.i(
                                "Marquee",
                                "Keeps stopping: offering the ${copy.variant.label} copy after ${viewModel.stallCount()} stalls"
                            )
                            offeredCopy!!.value = copy
                        }
                    } else {
                        Log.i("Marquee", "Keeps stopping: no lighter copy to offer")
                    }
                } finally {
                    // Cleared in finally, so the flag drops even when the search throws or the
                    // coroutine is cancelled.
                    searching.value = false
                }
            }
        }
    }
}
