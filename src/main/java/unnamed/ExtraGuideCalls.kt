package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import okhttp3.CookieJar
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

// What ExtraGuideLoader calls under its own names: the extra guide's reading and link rows and
// the DAO queries it runs on the guide tables (values bound as parameters).

/** OkHttp's cookie jar that keeps nothing. */
class EmptyCookieJar : CookieJar by CookieJar.NO_COOKIES

/** A guide read stopped on purpose: the refresh was reset, or a player needs the connection. */
class ReadCancelledException : IOException("guide read cancelled")

/** Reads a guide download and stops it with ReadCancelledException once [busy] or [cancel] says so. */
class ProgrammeDecoder(input: InputStream, private val busy: () -> Boolean, private val cancel: () -> Boolean) : FilterInputStream(input) {
    private fun check() {
        if (cancel() || busy()) throw ReadCancelledException()
    }

    override fun read(): Int {
        check()
        return super.read()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        check()
        return super.read(b, off, len)
    }
}

/** A provider channel as the extra guide reads it: raw name, tidied name, category, guide id, and whether the provider's guide covers it. */
class GuideChannelRow(
    @JvmField val channelId: Long,
    @JvmField val name: String,
    @JvmField val group: String?,
    @JvmField val category: String?,
    @JvmField val epgId: String?,
    @JvmField val hasGuide: Boolean,
)

/** The channel-name steps ExtraGuideLoader names SearchHelpers.parse/sameAs/isAndPicture. */
object GuideNames {
    @JvmStatic
    fun parse(name: String, group: String?, category: String?, epgId: String?): ParsedChannel? =
        ChannelNameParser.parseChannel(name, group, category, epgId)

    @JvmStatic
    fun sameAs(parsed: ParsedChannel, group: String?, category: String?): Boolean = ChannelNameParser.isSportsChannel(parsed, group, category)

    @JvmStatic
    fun isAndPicture(parsed: ParsedChannel?): Boolean = ChannelNameParser.isAndPicture(parsed)
}

private fun marks(n: Int) = List(n) { "?" }.joinToString(",")

/** Buffers an extra guide's programmes in guide_staging until the links are chosen. */
fun MediaRepository.insertAll(programmes: List<ProgrammeEntity>) {
    driver.runInTransaction(Runnable {
        for (p in programmes) {
            val values = ContentValues()
            values.put("guideId", p.epgId)
            values.put("start", p.start)
            values.put("end", p.end)
            values.put("title", p.title)
            values.put("description", p.description)
            sql.insertWithOnConflict("guide_staging", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    })
}

/** Drops the programmes that ended before [time]. */
fun MediaRepository.deleteOlderThan(time: Long) {
    sql.delete("programme", "`end` < ?", arrayOf(time.toString()))
}

private fun MediaRepository.extraIdsNotIn(table: String, column: String, sources: List<String>): List<String> =
    sql.rawQuery("SELECT DISTINCT $column FROM $table WHERE $column LIKE 'x:%'", null).use { c ->
        List(c.count) { c.moveToNext(); c.getString(0) }
    }.filter { EpgChannelMatcher.sourceIdOf(it) !in sources }

/** Drops the extra guide's programmes whose source is not one of [sources]. */
fun MediaRepository.deleteExtraProgrammesNotIn(sources: List<String>) {
    for (id in extraIdsNotIn("programme", "epgId", sources)) sql.delete("programme", "epgId = ?", arrayOf(id))
}

/** Drops the links into sources not in [sources]; the number of links dropped. */
fun MediaRepository.deleteGuideLinksNotIn(sources: List<String>): Int =
    extraIdsNotIn("guide_link", "guideId", sources).sumOf { sql.delete("guide_link", "guideId = ?", arrayOf(it)) }

/** The stored links (DatabaseOperation's guide_link read). */
@Suppress("UNCHECKED_CAST")
fun MediaRepository.guideLinks(): List<GuideLink> = Alignment2.runSync(driver, true, false, DatabaseOperation(22.toByte())) as List<GuideLink>

/** The provider's channels, in list order, with whether its own guide has programmes between [from] and [to]. */
fun MediaRepository.loadSettings(from: Long, to: Long): List<GuideChannelRow> =
    sql.rawQuery(
        "SELECT ch.id, ch.rawName, ch.name, c.name, ch.epgId, EXISTS(SELECT 1 FROM programme p WHERE p.epgId = ch.epgId AND p.`end` > ? AND p.start < ?) " +
            "FROM channel ch LEFT JOIN category c ON c.kind = 'live' AND c.id = ch.categoryId ORDER BY ch.position",
        arrayOf(from.toString(), to.toString()),
    ).use { c ->
        List(c.count) {
            c.moveToNext()
            GuideChannelRow(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getInt(5) != 0)
        }
    }

private fun MediaRepository.programmes(ids: List<String>, where: String, vararg times: Long): List<ProgrammeEntity> {
    if (ids.isEmpty()) return emptyList()
    return sql.rawQuery(
        "SELECT epgId, start, `end`, title, description FROM programme WHERE epgId IN (" + marks(ids.size) + ") AND " + where + " ORDER BY start",
        (ids + times.map { it.toString() }).toTypedArray(),
    ).use { c ->
        List(c.count) { c.moveToNext(); ProgrammeEntity(c.getString(0), c.getLong(1), c.getLong(2), c.getString(3), c.getString(4)) }
    }
}

/** The stored programmes of [ids] that end after [from]. */
fun MediaRepository.programmesFor(ids: List<String>, from: Long): List<ProgrammeEntity> = programmes(ids, "`end` > ?", from)

/** The stored programmes of [ids] running between [from] and [to]. */
fun MediaRepository.programmesBetween(ids: List<String>, from: Long, to: Long): List<ProgrammeEntity> = programmes(ids, "`end` > ? AND start < ?", from, to)

/** ExtraGuideLoader's name for the raw name a link was made for. */
val GuideLink.channelName: String get() = rawName

/**
 * Puts the new links in place: the loaded sources' programmes are replaced by the staged ones of
 * the linked guide keys (the rest of the staging is cleared), and the link table by [rules].
 */
fun MediaRepository.replaceGuideLinks(loaded: List<GuideSource>, linked: List<String>, now: Long, rules: List<GuideLink>) {
    val db = sql
    for (source in loaded) db.delete("programme", "epgId LIKE ?", arrayOf("x:" + source.id + ":%"))
    for (chunk in linked.chunked(500)) {
        db.execSQL(
            "INSERT OR REPLACE INTO programme (epgId, start, `end`, title, description) SELECT guideId, start, `end`, title, description FROM guide_staging " +
                "WHERE `end` > ? AND guideId IN (" + marks(chunk.size) + ")",
            (listOf<Any>(now - 21600L) + chunk).toTypedArray(),
        )
    }
    db.delete("guide_staging", null, null)
    db.delete("guide_link", null, null)
    for (rule in rules) {
        val values = ContentValues()
        values.put("channelId", rule.channelId)
        values.put("rawName", rule.rawName)
        values.put("guideId", rule.guideId)
        db.insertWithOnConflict("guide_link", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}

/** The number of the extra guide's programmes. */
fun MediaRepository.countRows(): Int =
    sql.rawQuery("SELECT COUNT(*) FROM programme WHERE epgId LIKE 'x:%'", null).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
