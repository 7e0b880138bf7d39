package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The live channel's guide reads that ExoLoader.loadEpgForChannel/fetchEpgWindow make: the stored
 * programmes of one guide id, and the short guide kept a while per channel.
 */

/** ExoLoader's names for a channel's guide ids (Channel2): the linked extra guide, the provider's own, the dropped one. */
val Channel2.epgSourceId: String? get() = guideId
val Channel2.epgChannelId: String? get() = epgId
val Channel2.streamId: Long get() = id
val Channel2.epgOverride: String? get() = epgDropped

/** The short guide fetched for a channel and when (in the caller's time units). */
class CachedEpg(@JvmField val fetchedAt: Long, @JvmField val programmes: List<ProgrammeEntity>)

/** Runs a query block on the database off the main thread (Room's DBUtil.performSuspending). */
object DatabaseCalls {
    @JvmStatic
    suspend fun runQuery(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<DatabaseConnection, Any?>): Any? =
        performSuspending(db, readOnly, inTransaction) { block.invoke(it) }
}

/** The programmes of [epgId] that end after [now], by start, at most [limit]. */
class ChannelProgrammeQuery(private val limit: Int, private val now: Long, private val epgId: String) :
    Function1<DatabaseConnection, List<ProgrammeEntity>> {
    override fun invoke(db: DatabaseConnection): List<ProgrammeEntity> =
        readProgrammes(db, "`end` > ?", limit, epgId, now)
}

/** The programmes of [epgId] running between [from] and [to], by start, at most [limit]. */
class ProgrammeRangeQuery(private val limit: Int, private val from: Long, private val to: Long, private val epgId: String) :
    Function1<DatabaseConnection, List<ProgrammeEntity>> {
    override fun invoke(db: DatabaseConnection): List<ProgrammeEntity> =
        readProgrammes(db, "`end` > ? AND start < ?", limit, epgId, from, to)
}

private fun readProgrammes(db: DatabaseConnection, where: String, limit: Int, epgId: String, vararg times: Long): List<ProgrammeEntity> {
    val statement = db.prepareStatement(
        "SELECT epgId, start, `end`, title, description FROM programme WHERE epgId = ? AND $where ORDER BY start LIMIT ?"
    )
    try {
        statement.bindText(1, epgId)
        times.forEachIndexed { i, t -> statement.bindLong(i + 2, t) }
        statement.bindLong(times.size + 2, limit.toLong())
        val result = ArrayList<ProgrammeEntity>()
        while (statement.step()) {
            result.add(
                ProgrammeEntity(
                    statement.getText(0), statement.getLong(1), statement.getLong(2),
                    if (statement.isNull(3)) null else statement.getText(3),
                    if (statement.isNull(4)) null else statement.getText(4),
                )
            )
        }
        return result
    } finally {
        statement.close()
    }
}

/** Orders programmes (ProgrammeEntity) by start; kind 3 is the only one ExoLoader builds. */
class ProgrammeOrder(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as ProgrammeEntity).start.compareTo((b as ProgrammeEntity).start)
}

/** The provider call ExoLoader.fetchShortEpg makes: [parser] reads the answer; null when it gives nothing. */
suspend fun XtreamApiClient.request(action: String, params: Map<String, String>, parser: Function1<*, *>): Any? {
    @Suppress("UNCHECKED_CAST")
    val read = parser as Function1<java.io.InputStream, Any?>
    return fetchPlayerApi(action, params) { listOfNotNull(read.invoke(it)) }.firstOrNull()
}

/** ExoLoader's name for a short-guide entry's stop time. */
val EpgEntry.end: Long get() = stop
