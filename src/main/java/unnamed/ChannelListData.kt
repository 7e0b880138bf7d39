/*
 * The catalogue reads of the channel, film and series lists (ChannelListKt): MediaRepository
 * extensions under the names ChannelListKt calls, and the film and series rows they give. The
 * channel lists are the repository's own channel query (DatabaseQuery kind 3: the channels with the
 * programme airing at a time, hidden and '*'-locked categories left out), narrowed here.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/** A film of a poster list: the movie row with its favourite flag and watch progress (ms). */
data class MovieRow(
    val id: Long,
    val name: String,
    val image: String?,
    val year: Int?,
    val rating: Double?,
    val categoryId: String?,
    val favorite: Boolean,
    val position: Long?,
    val duration: Long?,
    /** The catalogue has no logo or other title for a film; these stay null. */
    val logo: String? = null,
    val alias: String? = null,
)

/** A series of a poster list: the series row with its favourite flag. */
data class SeriesRow(
    val id: Long,
    val name: String,
    val image: String?,
    val year: Int?,
    val rating: Double?,
    val categoryId: String?,
    val favorite: Boolean,
    val logo: String? = null,
    val alias: String? = null,
)

private val CHANNEL_TABLES = arrayOf("favorite", "category", "hidden_category", "lock_now", "channel", "programme")
private val MOVIE_TABLES = arrayOf("favorite", "category", "hidden_category", "movie", "progress")
private val SERIES_TABLES = arrayOf("favorite", "category", "hidden_category", "series", "progress")

@Suppress("UNCHECKED_CAST")
private fun channelsAt(db: DatabaseConnection, now: Long): List<Channel2> = DatabaseQuery(now, 3.toByte()).invoke(db) as List<Channel2>

/** Every channel, in the provider's order, with the programme airing at [now] (epoch seconds). */
fun MediaRepository.allChannels(now: Long): Flow<List<Channel2>> = createFlow(driver, false, CHANNEL_TABLES) { channelsAt(it, now) }

/** The favourite channels, in the order they were added. */
fun MediaRepository.favouriteChannels(now: Long): Flow<List<Channel2>> = createFlow(driver, false, CHANNEL_TABLES) { db ->
    @Suppress("UNCHECKED_CAST")
    val rank = (DbQuery("live", 13.toByte()).invoke(db) as List<Long>).withIndex()
        .associate { (i, id) -> id to i }
    channelsAt(db, now).filter { it.favorite }.sortedBy { rank[it.id] ?: Int.MAX_VALUE }
}

/** The last [limit] channels watched, latest first (the repository's observeRecentChannels). */
@Suppress("UNCHECKED_CAST")
fun MediaRepository.recentChannels(limit: Int, now: Long): Flow<List<Channel2>> = observeRecentChannels(limit, now) as Flow<List<Channel2>>

/**
 * Records [channelId] as watched at [now] (seconds), the latest of the recent channels (RecentChannelAction 0), and
 * keeps the 30 latest (DatabaseOperation 17), in one transaction.
 */
suspend fun MediaRepository.markWatched(channelId: Long, now: Long) {
    performSuspending(driver, false, true) { db ->
        RecentChannelAction(this, RecentChannel(channelId, now), 0.toByte()).invoke(db)
        DatabaseOperation(17.toByte()).invoke(db)
    }
}

/** The channels of one category, in the provider's order. */
fun MediaRepository.channelsInCategory(now: Long, categoryId: String): Flow<List<Channel2>> =
    createFlow(driver, false, CHANNEL_TABLES) { db -> channelsAt(db, now).filter { it.categoryId == categoryId } }

/** The name of a live category, or null when no such category is stored (DbQuery 12). */
suspend fun MediaRepository.lookupName(categoryId: String): String? =
    performSuspending(driver, true, false) { db -> DbQuery(categoryId, 12.toByte()).invoke(db) as String? }

/** The stored name of the channel with this id, or null. */
fun MediaRepository.findChannelName(id: Long): String? = liveName(id)

/** The ids of the channels with this name, in the provider's order. */
fun MediaRepository.listFor(name: String): List<Long> = liveIdsNamed(name)

/** The channel with this id as the lists show it at [now], or null when it is gone or hidden. */
suspend fun MediaRepository.getConnection(id: Long, now: Long): Channel2? =
    performSuspending(driver, true, false) { db -> channelsAt(db, now).firstOrNull { it.id == id } }

/**
 * Adds the item to or removes it from the favourites of its kind ("live", "movie", "series"); the
 * removal is the first commit's own delete (DbActionFunction 3).
 */
fun MediaRepository.setFavourite(kind: String, id: Long, favourite: Boolean) {
    androidx.room.util.performBlocking(driver, false, true) { connection ->
        if (!favourite) {
            DbActionFunction(kind, id, 3.toByte()).invoke(connection)
            return@performBlocking
        }
        val statement = connection.prepare(
            "INSERT OR IGNORE INTO favorite (kind, itemId, addedAt, position) VALUES (?, ?, ?, " +
                "(SELECT COALESCE(MAX(position) + 1, 0) FROM favorite WHERE kind = ?))",
        )
        try {
            statement.bindText(1, kind)
            statement.bindLong(2, id)
            statement.bindLong(3, System.currentTimeMillis())
            statement.bindText(4, kind)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/**
 * ChannelListKt.awaitRefresh's two DAO calls, read from their values (kind and id; id, time and
 * kind: the favorite table's own columns): the favourite's removal and its addition.
 */
fun MediaRepository.refresh(kind: String, id: Long) = setFavourite(kind, id, false)

@Suppress("UNUSED_PARAMETER")
fun MediaRepository.refreshSince(id: Long, addedAt: Long, kind: String) = setFavourite(kind, id, true)

private const val MOVIE_COLUMNS = "m.id, m.name, m.icon, m.matchYear, m.rating, m.categoryId, " +
    "EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite, pr.positionMs, pr.durationMs " +
    "FROM movie m LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id"

private const val SERIES_COLUMNS = "s.id, s.name, s.cover, CAST(substr(s.releaseDate, 1, 4) AS INTEGER), s.rating, s.categoryId, " +
    "EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite FROM series s"

private const val NOT_HIDDEN = "NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = '%s' AND h.id = %s.categoryId)"

private fun movies(db: DatabaseConnection, query: String, vararg args: Any): List<MovieRow> {
    val statement = db.prepare(query)
    try {
        bind(statement, args)
        val rows = ArrayList<MovieRow>()
        while (statement.step()) {
            rows.add(MovieRow(statement.getLong(0), statement.getText(1), text(statement, 2), int(statement, 3), real(statement, 4),
                text(statement, 5), statement.getLong(6) != 0L, long(statement, 7), long(statement, 8)))
        }
        return rows
    } finally {
        statement.close()
    }
}

private fun series(db: DatabaseConnection, query: String, vararg args: Any): List<SeriesRow> {
    val statement = db.prepare(query)
    try {
        bind(statement, args)
        val rows = ArrayList<SeriesRow>()
        while (statement.step()) {
            rows.add(SeriesRow(statement.getLong(0), statement.getText(1), text(statement, 2), int(statement, 3), real(statement, 4),
                text(statement, 5), statement.getLong(6) != 0L))
        }
        return rows
    } finally {
        statement.close()
    }
}

private fun bind(statement: ResultSetWrapper, args: Array<out Any>) {
    args.forEachIndexed { i, arg ->
        when (arg) {
            is String -> statement.bindText(i + 1, arg)
            is Number -> statement.bindLong(i + 1, arg.toLong())
        }
    }
}

private fun text(s: ResultSetWrapper, i: Int): String? = if (s.isNull(i)) null else s.getText(i)

private fun long(s: ResultSetWrapper, i: Int): Long? = if (s.isNull(i)) null else s.getLong(i)

private fun int(s: ResultSetWrapper, i: Int): Int? = if (s.isNull(i)) null else s.getLong(i).toInt()

private fun real(s: ResultSetWrapper, i: Int): Double? = if (s.isNull(i)) null else s.getDouble(i)

/** The films watched lately, latest first. */
fun MediaRepository.recentlyWatchedMovies(): Flow<List<MovieRow>> = createFlow(driver, false, MOVIE_TABLES) { db ->
    movies(db, "SELECT $MOVIE_COLUMNS WHERE pr.updatedAt IS NOT NULL ORDER BY pr.updatedAt DESC")
}

/** The films of a category (hidden categories show nothing), in the provider's order. */
fun MediaRepository.moviesInCategory(categoryId: String): Flow<List<MovieRow>> = createFlow(driver, false, MOVIE_TABLES) { db ->
    movies(db, "SELECT $MOVIE_COLUMNS WHERE m.categoryId = ? AND ${NOT_HIDDEN.format("movie", "m")} ORDER BY m.position", categoryId)
}

/** The favourite films, in the order they were added. */
fun MediaRepository.favouriteMovies(): Flow<List<MovieRow>> = createFlow(driver, false, MOVIE_TABLES) { db ->
    movies(db, "SELECT $MOVIE_COLUMNS JOIN favorite fv ON fv.kind = 'movie' AND fv.itemId = m.id ORDER BY fv.position, fv.addedAt")
}

/** One film, or null when it is gone. */
fun MediaRepository.movieById(id: Long): Flow<MovieRow?> = createFlow(driver, false, MOVIE_TABLES) { db ->
    movies(db, "SELECT $MOVIE_COLUMNS WHERE m.id = ?", id).firstOrNull()
}

/** Up to [limit] other films of the same category, in the provider's order. */
suspend fun MediaRepository.similarMovies(categoryId: String, exceptId: Long, limit: Int): List<MovieRow> =
    performSuspending(driver, true, false) { db ->
        movies(db, "SELECT $MOVIE_COLUMNS WHERE m.categoryId = ? AND m.id != ? ORDER BY m.position LIMIT ?", categoryId, exceptId, limit)
    }

/** The series watched lately (an episode's progress), latest first. */
fun MediaRepository.recentlyWatchedSeries(): Flow<List<SeriesRow>> = createFlow(driver, false, SERIES_TABLES) { db ->
    series(db, "SELECT $SERIES_COLUMNS JOIN (SELECT seriesId, MAX(updatedAt) AS watched FROM progress WHERE seriesId IS NOT NULL " +
        "GROUP BY seriesId) w ON w.seriesId = s.id ORDER BY w.watched DESC")
}

/** The series of a category (hidden categories show nothing), in the provider's order. */
fun MediaRepository.seriesInCategory(categoryId: String): Flow<List<SeriesRow>> = createFlow(driver, false, SERIES_TABLES) { db ->
    series(db, "SELECT $SERIES_COLUMNS WHERE s.categoryId = ? AND ${NOT_HIDDEN.format("series", "s")} ORDER BY s.position", categoryId)
}

/** The favourite series, in the order they were added. */
fun MediaRepository.favouriteSeries(): Flow<List<SeriesRow>> = createFlow(driver, false, SERIES_TABLES) { db ->
    series(db, "SELECT $SERIES_COLUMNS JOIN favorite fv ON fv.kind = 'series' AND fv.itemId = s.id ORDER BY fv.position, fv.addedAt")
}

/** One series, or null when it is gone. */
fun MediaRepository.seriesById(id: Long): Flow<SeriesRow?> = createFlow(driver, false, SERIES_TABLES) { db ->
    series(db, "SELECT $SERIES_COLUMNS WHERE s.id = ?", id).firstOrNull()
}

/** Up to [limit] other series of the same category, in the provider's order. */
suspend fun MediaRepository.similarSeries(categoryId: String, exceptId: Long, limit: Int): List<SeriesRow> =
    performSuspending(driver, true, false) { db ->
        series(db, "SELECT $SERIES_COLUMNS WHERE s.categoryId = ? AND s.id != ? ORDER BY s.position LIMIT ?", categoryId, exceptId, limit)
    }

/**
 * Where a start channel is shown (ChannelListKt.loadChannelPage): the saved list [query] ("all",
 * "recent", "favorites") when the channel still belongs to it; a favourites list whose channel is no
 * longer a favourite, or any other value, gives the channel's own category.
 */
object QueryKind {
    @JvmStatic
    fun resolve(query: String?, categoryId: String?, favorite: Boolean): String = when {
        query == "all" || query == "recent" -> query
        query == "favorites" && favorite -> query
        else -> "category"
    }
}
