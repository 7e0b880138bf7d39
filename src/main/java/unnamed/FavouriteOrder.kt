package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The favourites' own order (the favorite table's position, which the favourite lists sort by): the
 * live screen saves the order the user arranged (ChannelScreen.saveOrder), off the main thread.
 */
class FavouriteOrder(private val repository: MediaRepository, private val scope: CoroutineScope) {
    /** Numbers the favourites of [kind] ("live", "movie", "series") from 0 in the order of [ids]. */
    fun save(kind: String, ids: List<*>) {
        scope.launch(Dispatchers.IO) {
            androidx.room.util.performBlocking(repository.driver, false, true) { connection ->
                ids.forEachIndexed { index, id ->
                    val statement = connection.prepare("UPDATE favorite SET position = ? WHERE kind = ? AND itemId = ?")
                    try {
                        statement.bindLong(1, index.toLong())
                        statement.bindText(2, kind)
                        statement.bindLong(3, (id as Number).toLong())
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            }
        }
    }
}
