package unnamed

import android.util.Log
import androidx.room.RoomDatabase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * What FavouritesSync stands on besides its preferences: the local favourite and hidden-category
 * rows (in the database [dao], which ScreenStateLambda also observes) and the sync service's favs
 * endpoint (through the hub's HTTP client). [device] is this device's code, sent with every request
 * so the service can list the devices that saved favourites for a login.
 */
class FavsStore(private val http: OkHttpClient, val dao: RoomDatabase, private val device: String) {

    /** Every favourite row, even one whose item is gone (DatabaseOperation 19). */
    @Suppress("UNCHECKED_CAST")
    fun localFavourites(): List<Favorite> =
        Alignment2.runSync(dao, true, false, DatabaseOperation(19.toByte())) as List<Favorite>

    /** Every hidden category row (DatabaseOperation 2). */
    @Suppress("UNCHECKED_CAST")
    fun removedIds(): List<HiddenCategory> =
        Alignment2.runSync(dao, true, false, DatabaseOperation(2.toByte())) as List<HiddenCategory>

    /**
     * Writes the follows and hidden categories the merge decided in one transaction: re-seeded
     * follows are inserted, tombstoned ones deleted (DbActionFunction 3), hidden rows inserted or
     * deleted (DbStatementAction 0), and each follow-order pin numbers its kind's favourites from
     * 0 in the pinned order.
     */
    fun applyChanges(changes: FollowChanges) {
        Alignment2.runSync(dao, false, true) { c ->
            val connection = c as DatabaseConnection
            changes.added.forEach {
                exec(connection, "INSERT OR IGNORE INTO favorite (kind, itemId, addedAt, position) VALUES (?, ?, ?, ?)",
                    it.kind, it.itemId, it.addedAt, it.position.toLong())
            }
            changes.removed.forEach { DbActionFunction(it.first, it.second, 3.toByte()).invoke(connection) }
            changes.updated.forEach {
                exec(connection, "INSERT OR IGNORE INTO hidden_category (kind, id) VALUES (?, ?)", it.kind, it.id)
            }
            changes.moved.forEach { DbStatementAction(it.kind, it.id, 0.toByte()).invoke(connection) }
            changes.changedLists.forEach { (kind, ids) ->
                ids.forEachIndexed { index, id ->
                    exec(connection, "UPDATE favorite SET position = ? WHERE kind = ? AND itemId = ?",
                        index.toLong(), kind, id)
                }
            }
            kotlin.Unit
        }
    }

    private fun exec(connection: DatabaseConnection, sql: String, vararg values: Any) {
        val statement = connection.prepareStatement(sql)
        try {
            values.forEachIndexed { i, v ->
                if (v is String) statement.bindText(i + 1, v) else statement.bindLong(i + 1, (v as Number).toLong())
            }
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Posts one follow action ("get" or "put") for [login] to [url] with this device's code and
     * [model]; [data] goes along when given. The reply counts only when it says "ok": any other
     * reply, a failing status or a failed call gives null.
     */
    fun request(url: String, model: String, login: String, action: String, data: JSONObject?): JSONObject? {
        val body = JSONObject().put("device", device).put("login", login).put("model", model).put("action", action)
        if (data != null) body.put("data", data)
        return try {
            http.newCall(
                Request.Builder().url(url)
                    .post(body.toString().toRequestBody("application/json".toMediaType())).build(),
            ).execute().use { response ->
                val text = response.body?.string() ?: ""
                if (!response.isSuccessful) {
                    Log.w("Marquee", "Favourites follow: the service answered ${response.code} to $action")
                    null
                } else {
                    JSONObject(text).takeIf { it.optBoolean("ok") }
                }
            }
        } catch (e: Exception) {
            Log.w("Marquee", "Favourites follow: $action failed: ${e.javaClass.simpleName}")
            null
        }
    }
}

/** FavouritesSync's names for the six change collections (see FollowChanges' constructor order). */
@Suppress("UNCHECKED_CAST")
val FollowChanges.added: List<Favorite> get() = add as List<Favorite>
@Suppress("UNCHECKED_CAST")
val FollowChanges.removed: List<Pair<String, Long>> get() = remove as List<Pair<String, Long>>
@Suppress("UNCHECKED_CAST")
val FollowChanges.updated: List<HiddenCategory> get() = hide as List<HiddenCategory>
@Suppress("UNCHECKED_CAST")
val FollowChanges.moved: List<HiddenCategory> get() = show as List<HiddenCategory>
/** The category orders to store, by kind (an empty order removes the stored one). */
@Suppress("UNCHECKED_CAST")
val FollowChanges.cacheLists: Map<String, List<String>> get() = categoryOrder as Map<String, List<String>>
/** The follow orders, by kind: the favourites' ids in their pinned order. */
@Suppress("UNCHECKED_CAST")
val FollowChanges.changedLists: Map<String, List<Long>> get() = favoriteOrder as Map<String, List<Long>>
fun FollowChanges.summary(): String = describe()

/** The string-list store's names in FavouritesSync: lists = the observed map, put = setList. */
@Suppress("UNCHECKED_CAST")
val ListCache.lists: kotlinx.coroutines.flow.StateFlow<Map<String, List<String>>>
    get() = state as kotlinx.coroutines.flow.StateFlow<Map<String, List<String>>>
fun ListCache.put(key: String, list: List<String>?) = setList(key, list)

/** A source of one current value (FavouritesSync's filter: this device's code). */
fun interface CurrentValue<T> {
    fun current(): T
}

/** The devices that saved a snapshot, the most recent first. */
object DevicesNewestFirst : Comparator<FollowDevice> {
    override fun compare(a: FollowDevice, b: FollowDevice): Int = b.at.compareTo(a.at)
}

/**
 * The JSON form of a [FavouriteSnapshot], as stored in the preferences and exchanged with the
 * sync service: each map under its field name (stamps as numbers, orders as {"at", "ids"},
 * devices as {"model", "at"}) and "savedAt".
 */
object SnapshotJson {
    @JvmStatic
    fun parse(json: JSONObject): FavouriteSnapshot = FavouriteSnapshot(
        stamps(json.optJSONObject("followStamps")),
        stamps(json.optJSONObject("followTombstones")),
        stamps(json.optJSONObject("hiddenStamps")),
        stamps(json.optJSONObject("hiddenTombstones")),
        orders(json.optJSONObject("orderStamps")),
        orders(json.optJSONObject("followOrderStamps")),
        devices(json.optJSONObject("entries")),
        json.optLong("savedAt", 0L),
    )

    private fun stamps(o: JSONObject?): Map<String, Long> =
        o?.keys()?.asSequence()?.associateWith { o.getLong(it) } ?: emptyMap()

    private fun orders(o: JSONObject?): Map<String, StampedOrder> =
        o?.keys()?.asSequence()?.associateWith { key ->
            val order = o.getJSONObject(key)
            val ids = order.optJSONArray("ids") ?: JSONArray()
            StampedOrder(order.optLong("at", 0L), List(ids.length()) { ids.getString(it) })
        } ?: emptyMap()

    private fun devices(o: JSONObject?): Map<String, FollowDevice> =
        o?.keys()?.asSequence()?.associateWith { key ->
            val device = o.getJSONObject(key)
            FollowDevice(device.optLong("at", 0L), device.optString("model", ""))
        } ?: emptyMap()
}

fun FavouriteSnapshot.toJson(): JSONObject = JSONObject()
    .put("followStamps", JSONObject(followStamps))
    .put("followTombstones", JSONObject(followTombstones))
    .put("hiddenStamps", JSONObject(hiddenStamps))
    .put("hiddenTombstones", JSONObject(hiddenTombstones))
    .put("orderStamps", JSONObject().also { o ->
        orderStamps.forEach { (k, v) -> o.put(k, JSONObject().put("at", v.at).put("ids", JSONArray(v.ids))) }
    })
    .put("followOrderStamps", JSONObject().also { o ->
        followOrderStamps.forEach { (k, v) -> o.put(k, JSONObject().put("at", v.at).put("ids", JSONArray(v.ids))) }
    })
    .put("entries", JSONObject().also { o ->
        entries.forEach { (k, v) -> o.put(k, JSONObject().put("model", v.model).put("at", v.at)) }
    })
    .put("savedAt", savedAt)
