package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * A JSON array kept in a file of the app's files folder, one file a slot (MarqueeHub: slot 0 the
 * favourites, slot 1 the watch history).
 */
class JsonStore(context: Context, slot: Int) {
    val file = File(context.filesDir, "store-$slot.json")

    /** The stored objects; a missing or unreadable file reads as none. */
    fun read(): List<JSONObject> = try {
        if (!file.exists()) emptyList()
        else JSONArray(file.readText()).let { array -> (0 until array.length()).mapNotNull { array.optJSONObject(it) } }
    } catch (_: Exception) {
        emptyList()
    }
}

/** A list read from a [JsonStore] on [scope], off the main thread; [entries] is empty until then. */
open class StoredList(store: JsonStore, scope: CoroutineScope) {
    private val state = MutableStateFlow<List<JSONObject>>(emptyList())
    val entries: StateFlow<List<JSONObject>> = state

    init {
        scope.launch(Dispatchers.IO) { state.value = store.read() }
    }
}

/** The hub's `favorites` (JsonStore slot 0). */
class Favorites(store: JsonStore, scope: CoroutineScope) : StoredList(store, scope)

/** The hub's `history` (JsonStore slot 1); the home screen shows [entries] as its history row. */
class WatchHistory(store: JsonStore, scope: CoroutineScope) : StoredList(store, scope)
