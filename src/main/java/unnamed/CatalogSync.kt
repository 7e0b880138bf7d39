package unnamed

import kotlin.Unit
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.io.IOException
import java.io.InterruptedIOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.Request

// SyncManager's catalogue loads and the queries it makes of the DAO, and its names for the
// provider store's members.

/** The preference stores a login change carries over: Continue watching, favourites, custom lists and recents. */
class StoreBundle(
    @JvmField val progress: ListCache?,
    @JvmField val favourites: ListCache,
    @JvmField val customLists: ListCache,
    @JvmField val recent: ListCache,
) {
    fun progressStore(): ListCache? = progress

    fun favouritesStore(): ListCache = favourites

    fun customListsStore(): ListCache = customLists

    fun recentStore(): ListCache = recent
}

// SyncManager's names for the provider store (a ListCache): current and entries are its state.
val ListCache.current: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    @Suppress("UNCHECKED_CAST") get() = state as kotlinx.coroutines.flow.MutableStateFlow<Any?>
val ListCache.entries: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    @Suppress("UNCHECKED_CAST") get() = stateRef as kotlinx.coroutines.flow.MutableStateFlow<Any?>

fun ListCache.loadTimes(): Map<*, *> = loadStats()

fun ListCache.summary(): Any? = loadAccount()

fun ListCache.saveLogin(details: Credentials, info: Any) = saveAccountDetails(details, info as XtreamAccount)

fun ListCache.setSubscriptionError(error: CheckFailure) = recordCheckFailure(error)

/** The lists that loaded last time: every list but the failed ones. */
fun ListCache.loadedLists(): Set<ListKind> = ListKind.entries.toSet() - failedParts()

fun ListCache.setLoadedLists(loaded: Set<ListKind>) = saveFailedParts(ListKind.entries.toSet() - loaded)

fun ListCache.putProgress(entry: NextEpisode) = saveNextUp(entry)

// The DAO's queries for the sync. They run on the open SQLite database of the Room stand-in.

val MediaRepository.sql: SQLiteDatabase get() = driver.connection.database

private fun MediaRepository.longs(query: String, vararg args: String): List<Long> =
    sql.rawQuery(query, args).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }

private fun MediaRepository.text(query: String, vararg args: String): String? =
    sql.rawQuery(query, args).use { c -> if (c.moveToFirst() && !c.isNull(0)) c.getString(0) else null }

private fun table(type: String) = when (type) {
    "live" -> "channel"
    "movie" -> "movie"
    else -> "series"
}

fun MediaRepository.liveIdsNamed(name: String) = longs("SELECT id FROM channel WHERE name = ? ORDER BY position", name)

fun MediaRepository.movieIdsNamed(name: String) = longs("SELECT id FROM movie WHERE name = ? ORDER BY position", name)

fun MediaRepository.seriesIdsNamed(name: String) = longs("SELECT id FROM series WHERE name = ? ORDER BY position", name)

fun MediaRepository.liveName(id: Long) = text("SELECT name FROM channel WHERE id = ?", id.toString())

fun MediaRepository.movieName(id: Long) = text("SELECT name FROM movie WHERE id = ?", id.toString())

fun MediaRepository.seriesName(id: Long) = text("SELECT name FROM series WHERE id = ?", id.toString())

fun MediaRepository.deleteCategories(type: String) {
    driver.runInTransaction(Runnable { sql.delete("category", "kind = ?", arrayOf(type)) })
}

fun MediaRepository.insertCategories(rows: List<Category>) {
    driver.runInTransaction(Runnable {
        for (row in rows) {
            val values = ContentValues()
            values.put("kind", row.kind)
            values.put("id", row.id)
            values.put("prefix", row.prefix)
            values.put("name", row.name)
            values.put("position", row.position)
            sql.insertWithOnConflict("category", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    })
}

/** The favourites with their titles' names; a favourite whose title is gone keeps an empty name. */
fun MediaRepository.favouriteRows(): List<FavouriteRow> =
    sql.rawQuery(
        "SELECT kind, itemId, position, addedAt, CASE kind " +
            "WHEN 'live' THEN (SELECT name FROM channel WHERE id = itemId) " +
            "WHEN 'movie' THEN (SELECT name FROM movie WHERE id = itemId) " +
            "WHEN 'series' THEN (SELECT name FROM series WHERE id = itemId) " +
            "ELSE (SELECT title FROM progress p WHERE p.kind = favorite.kind AND p.itemId = favorite.itemId) END " +
            "FROM favorite ORDER BY position",
        null,
    ).use { c ->
        List(c.count) {
            c.moveToNext()
            FavouriteRow(c.getString(0), c.getLong(1), c.getString(4) ?: "", c.getInt(2), c.getLong(3))
        }
    }

/** The Continue watching items (rows of `progress`) besides the favourites. */
fun MediaRepository.itemsFor(favourites: List<FavouriteEntry>, progressIds: Set<Long>): List<SnapshotItem> =
    sql.rawQuery(
        "SELECT kind, itemId, seriesId, season, episode, positionMs, durationMs, title FROM progress",
        null,
    ).use { c ->
        List(c.count) {
            c.moveToNext()
            ProgressItem(
                c.getString(0), c.getLong(1),
                if (c.isNull(2)) null else c.getLong(2),
                if (c.isNull(3)) null else c.getInt(3),
                if (c.isNull(4)) null else c.getInt(4),
                c.getLong(5), c.getLong(6), c.getString(7),
            )
        }
    }

/**
 * Points favourites and Continue watching at the ids of the new login: a title whose id still
 * holds the same name is kept, else it is looked up by name; series and episodes follow
 * [seriesIds] and [episodeIds]; types in [skipped] are left alone. One transaction.
 */
fun MediaRepository.remap(
    snapshot: LibrarySnapshot,
    skipped: Set<String>,
    episodeIds: Map<Long, Long?>,
    seriesIds: Map<Long, Long?>,
): RemapResult {
    val keyRenames = HashMap<Pair<String, String>, String>()
    val renamed = HashMap<Pair<String, Long>, Long?>()
    val removed = ArrayList<FavouriteEntry>()
    val notFound = ArrayList<FavouriteEntry>()
    val dropped = ArrayList<SnapshotItem>()
    var kept = 0
    var foundByName = 0

    fun newIdOf(type: String, id: Long, name: String): Long? = when (type) {
        "episode" -> if (episodeIds.containsKey(id)) episodeIds[id] else id
        "series" -> if (seriesIds.containsKey(id)) seriesIds[id] else findByName(type, id, name)
        else -> findByName(type, id, name)
    }

    driver.runInTransaction(Runnable {
        for (favourite in snapshot.favourites) {
            if (skipped.contains(favourite.type)) continue
            val newId = newIdOf(favourite.type, favourite.id, favourite.name)
            when {
                newId == favourite.id -> kept++
                newId != null -> {
                    foundByName++
                    renamed[Pair(favourite.type, favourite.id)] = newId
                    keyRenames[Pair(favourite.type, favourite.id.toString())] = newId.toString()
                    sql.execSQL(
                        "UPDATE OR REPLACE favorite SET itemId = ? WHERE kind = ? AND itemId = ?",
                        arrayOf<Any>(newId, favourite.type, favourite.id),
                    )
                }
                else -> {
                    notFound.add(favourite)
                    removed.add(favourite)
                    sql.delete("favorite", "kind = ? AND itemId = ?", arrayOf(favourite.type, favourite.id.toString()))
                }
            }
        }
        for (item in snapshot.items) {
            val kind = (item as? ProgressItem)?.kind ?: continue
            if (skipped.contains(kind)) continue
            val newId = newIdOf(kind, item.id, item.title)
            val newSeries = item.seriesId?.let { if (seriesIds.containsKey(it)) seriesIds[it] else it }
            if (newId == null || (item.seriesId != null && newSeries == null)) {
                dropped.add(item)
                sql.delete("progress", "kind = ? AND itemId = ?", arrayOf(kind, item.id.toString()))
            } else if (newId != item.id || newSeries != item.seriesId) {
                sql.execSQL(
                    "UPDATE OR REPLACE progress SET itemId = ?, seriesId = ? WHERE kind = ? AND itemId = ?",
                    arrayOf<Any?>(newId, newSeries, kind, item.id),
                )
            }
        }
    })
    return RemapResult(keyRenames, RemapChanges(removed, renamed), dropped, RemapCounts(kept, foundByName, notFound))
}

private fun MediaRepository.findByName(type: String, id: Long, name: String): Long? {
    val table = table(type)
    if (text("SELECT name FROM $table WHERE id = ?", id.toString()) == name) return id
    if (name.isEmpty()) return null
    return longs("SELECT id FROM $table WHERE name = ? ORDER BY position", name).firstOrNull()
}

// The catalogue loads: categories, then the items of one kind, written over the old ones in one
// transaction.

private suspend fun XtreamApiClient.list(action: String): List<JsonObject> {
    val answer = fetchPlayerApi(action) { JsonStreams.readJson(it) }
    if (answer !is JsonArray) throw NetworkException(ErrorKind.BAD_RESPONSE)
    return answer.filterIsInstance<JsonObject>()
}

private fun JsonObject.text(key: String): String? = JsonFields.contentOrNull(get(key) as JsonElement?)

private suspend fun XtreamApiClient.loadKind(
    dao: MediaRepository,
    kind: String,
    categoriesAction: String,
    itemsAction: String,
    parserKind: Byte,
    write: (SQLiteDatabase, List<Any>) -> Unit,
) {
    val categories = list(categoriesAction).mapIndexedNotNull { index, json ->
        val id = json.text("category_id") ?: return@mapIndexedNotNull null
        val parsed = CategoryNames.split(json.text("category_name") ?: id)
        Category(index, kind, id, parsed.title, parsed.group)
    }
    val raw = list(itemsAction)
    val parser = StreamItemParser(parserKind)
    val items = raw.mapNotNull { parser.invoke(it) }
    SyncManager.checkCounts(raw.size, items.size, 0, 0)
    withContext(Dispatchers.IO) {
        dao.driver.runInTransaction(Runnable {
            dao.deleteCategories(kind)
            dao.insertCategories(categories)
            write(dao.sql, items)
        })
    }
}

/** Splits a channel's name into the name shown and its quality tag: "UK: Sky Sports HD" gives ("UK: Sky Sports", "HD"). */
fun splitQuality(rawName: String): Pair<String, String?> {
    val match = ChannelNameParser.qualityTagPattern.find(rawName, 0) ?: return Pair(rawName.trim(), null)
    val name = rawName.removeRange(match.range).replace(Regex("\\s{2,}"), " ").trim { it.isWhitespace() || it in "-|:" }
    return Pair(if (name.isEmpty()) rawName.trim() else name, match.value.uppercase())
}

suspend fun XtreamApiClient.loadChannels(dao: MediaRepository) =
    loadKind(dao, "live", "get_live_categories", "get_live_streams", 0) { db, items ->
        db.delete("channel", null, null)
        items.forEachIndexed { index, item ->
            val channel = item as XtreamLiveChannel
            val (name, quality) = splitQuality(channel.name)
            val values = ContentValues()
            values.put("id", channel.streamId)
            values.put("rawName", channel.name)
            values.put("name", name)
            values.put("quality", quality)
            values.put("number", channel.number ?: (index + 1))
            values.put("icon", channel.iconUrl)
            values.put("epgId", channel.epgChannelId)
            values.put("categoryId", channel.categoryId)
            values.put("hasArchive", if (channel.hasArchive) 1 else 0)
            values.put("archiveDays", channel.archiveDays)
            values.put("position", index)
            db.insertWithOnConflict("channel", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

suspend fun XtreamApiClient.loadMovies(dao: MediaRepository) =
    loadKind(dao, "movie", "get_vod_categories", "get_vod_streams", 1) { db, items ->
        db.delete("movie", null, null)
        items.forEachIndexed { index, item ->
            val movie = item as XtreamMovie
            val values = ContentValues()
            values.put("id", movie.streamId)
            values.put("name", movie.name)
            values.put("icon", movie.iconUrl)
            values.put("categoryId", movie.categoryId)
            values.put("ext", movie.containerExtension)
            values.put("rating", movie.rating)
            values.put("added", movie.addedEpochSeconds)
            values.put("position", index)
            values.put("tmdbId", movie.tmdbId?.toLongOrNull())
            db.insertWithOnConflict("movie", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

suspend fun XtreamApiClient.loadSeries(dao: MediaRepository) =
    loadKind(dao, "series", "get_series_categories", "get_series", 2) { db, items ->
        db.delete("series", null, null)
        items.forEachIndexed { index, item ->
            val series = item as XtreamSeries
            val values = ContentValues()
            values.put("id", series.seriesId)
            values.put("name", series.name)
            values.put("cover", series.coverUrl)
            values.put("backdrop", series.backdropUrl)
            values.put("categoryId", series.categoryId)
            values.put("plot", series.plot)
            values.put("genre", series.genre)
            values.put("releaseDate", series.releaseDate)
            values.put("rating", series.rating)
            values.put("position", index)
            values.put("lastModified", series.lastModifiedEpochSeconds)
            values.put("tmdbId", series.tmdbId?.toLongOrNull())
            db.insertWithOnConflict("series", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

/**
 * Reads the provider's guide (`xmltv.php`) for the channels that have a guide id, from 6 hours
 * before [now] to 48 hours after it, and puts it in place of the stored one. False when the read
 * was interrupted (a player took the provider's only connection), so the caller tries again.
 */
suspend fun XtreamApiClient.loadGuide(dao: MediaRepository, now: Long): Boolean = withContext(Dispatchers.IO) {
    val wanted = HashSet<String>()
    dao.sql.rawQuery("SELECT DISTINCT epgId FROM channel WHERE epgId IS NOT NULL AND epgId != ''", null).use { c ->
        while (c.moveToNext()) wanted.add(c.getString(0))
    }
    if (wanted.isEmpty()) return@withContext true
    val url = baseUrl.newBuilder()
        .addPathSegment("xmltv.php")
        .addQueryParameter("username", credentials.username)
        .addQueryParameter("password", credentials.password)
        .build()
    val request = Request.Builder().url(url).header("User-Agent", userAgent).build()
    val from = now - 21600
    val programmes = ArrayList<ProgrammeEntity>()
    try {
        client.newCall(request).await().use { response ->
            if (!response.isSuccessful) {
                val kind = if (response.code == 401 || response.code == 403) ErrorKind.AUTH_FAILED else ErrorKind.BAD_RESPONSE
                throw NetworkException(kind, response.code, null, 4)
            }
            FeedParser.parseFeed(
                response.body!!.byteStream(),
                { Unit },
                { id -> wanted.contains(id) },
                from,
                now + 172800,
                { 0L },
                { programmes.add(it as ProgrammeEntity) },
            )
        }
    } catch (e: InterruptedIOException) {
        return@withContext false
    } catch (e: Exception) {
        if (e is NetworkException) throw e
        // As GuideLoader: a damaged file that already gave programmes is kept up to the fault.
        if (programmes.isEmpty() || !(e is IOException || e is org.xml.sax.SAXException)) {
            if (e is IOException) throw NetworkException(ErrorKind.UNREACHABLE, null, e, 2)
            throw e
        }
        android.util.Log.w("Marquee", "Guide file stopped at " + e.javaClass.simpleName + ": kept the " + programmes.size + " programmes before it")
    }
    dao.driver.runInTransaction(Runnable {
        val db = dao.sql
        // The provider's channels' old guide makes way for the new one.
        for (id in wanted) db.delete("programme", "epgId = ?", arrayOf(id))
        for (programme in programmes) {
            val values = ContentValues()
            values.put("epgId", programme.epgId)
            values.put("start", programme.start)
            values.put("end", programme.end)
            values.put("title", programme.title)
            values.put("description", programme.description)
            db.insertWithOnConflict("programme", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    })
    true
}

/**
 * The catalogue sync that MarqueeHub.syncIfDue starts: checks the account, loads the channels,
 * films and series into the database and, when [full], the guide too. As LibraryLoader.run: it
 * fails only when every list failed, "refreshed" is stamped once a list loaded, and the data
 * version (3) only when all loaded.
 */
suspend fun SyncManager.sync(full: Boolean): Boolean {
    val account = store.current.value as ProviderInfo? ?: return false
    val ok = runSync("Loading your lists\u2026") {
        val started = android.os.SystemClock.elapsedRealtime()
        val client = createClient(account.credentials)
        store.saveLogin(account.credentials, client.fetchAccountInfo())
        val failed = reloadLists(client)
        store.setLoadedLists(ListKind.entries.toSet() - failed)
        if (failed.size == ListKind.entries.size) throw NetworkException(ErrorKind.BAD_RESPONSE)
        val edit = store.prefs.edit()
            .putLong("refreshed", System.currentTimeMillis() / 1000L)
            .putLong("loadTotalMs", android.os.SystemClock.elapsedRealtime() - started)
        if (failed.isEmpty()) edit.putInt("dataVersion", 3)
        edit.apply()
        store.entries.value = store.summary()
    }
    if (ok && full) refreshGuideIfFree()
    return ok
}
