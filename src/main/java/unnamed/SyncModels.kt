package unnamed

import kotlin.Unit
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CancellationException

/** What [SyncManager] shows while it talks to the provider. */
sealed class LoadStatus {
    object Idle : LoadStatus()

    /** A load is running; [progress] is null while no earlier load time is known. */
    data class NetworkStatus(val label: String, val progress: LoadProgress?) : LoadStatus()

    /** A failed sign-in or login change; [retry] offers trying again (network faults other than a refused login). */
    data class LoginNotice(val message: String, val retry: Boolean) : LoadStatus()
}

/** A load that started at [startedAt] (elapsed realtime) and is expected to take [expectedMs]. */
data class LoadProgress(val startedAt: Long, val expectedMs: Long) {
    /** 0..1 of the expected time spent, never reaching 1 before the load ends. */
    fun fraction(now: Long = SystemClock.elapsedRealtime()): Float =
        if (expectedMs <= 0L) 0f else ((now - startedAt).toFloat() / expectedMs).coerceIn(0f, 0.99f)
}

/** The stored load times of the lists ([ListCache.loadStats]) and the stored total of the last full load. */
class LoadTimes(val times: Map<*, *>, val total: Long?) {
    /** The expected duration: the stored total, else the sum of the lists' times, else null. */
    fun estimate(): Long? {
        if (total != null) return total
        val sum = times.values.sumOf { (it as? LoadStats)?.millis ?: 0L }
        return if (sum > 0L) sum else null
    }
}

/** A progress starting now for a load expected to take [estimateMs]; null when nothing is known. */
fun toProgress(estimateMs: Long?): LoadProgress? =
    estimateMs?.let { LoadProgress(SystemClock.elapsedRealtime(), it) }

/** Runs the loads of several lists and keeps the ones that failed; a cancellation goes on. */
class ListTracker(val lists: Set<ListKind>) {
    val failed = LinkedHashSet<ListKind>()

    suspend fun track(kind: ListKind, body: suspend () -> Unit) {
        try {
            body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Marquee", kind.label + " did not load: " + ErrorFormat.describe(e))
            failed.add(kind)
        }
    }
}

/** What a login change did to the library, for the message that follows it. */
data class LoginChangeReport(
    val kept: Int,
    val foundByName: Int,
    val notFound: List<String>,
    val droppedFromContinue: List<String>,
    val notChecked: List<String>,
    val unchecked: Int,
)

/** An item of the library a login change must carry over: a title in progress or a favourite. */
interface SnapshotItem {
    val id: Long
    val seriesId: Long?
    val season: Int?
    val episode: Int?
    val position: Long
    val duration: Long
    val title: String
}

/** A row of `progress` (Continue watching). */
data class ProgressItem(
    val kind: String,
    override val id: Long,
    override val seriesId: Long?,
    override val season: Int?,
    override val episode: Int?,
    override val position: Long,
    override val duration: Long,
    override val title: String,
) : SnapshotItem

/** A row of `favorite`: its place, id, when it was added and its kind. */
data class FavouriteItem(
    val order: Int,
    override val id: Long,
    val addedAt: Long,
    val type: String,
) : SnapshotItem {
    override val seriesId: Long? get() = null
    override val season: Int? get() = null
    override val episode: Int? get() = null
    override val position: Long get() = 0L
    override val duration: Long get() = 0L
    override val title: String get() = ""
}

/** A favourite with its title's name, as read before a login change. */
data class FavouriteEntry(val type: String, val id: Long, val name: String, val item: FavouriteItem)

/** A `favorite` row joined to its title's name. */
data class FavouriteRow(val type: String, val id: Long, val name: String, val position: Int, val addedAt: Long)

/** The library as it stood before a login change. */
data class LibrarySnapshot(val items: List<SnapshotItem>, val favourites: List<FavouriteEntry>)

/** What the database remap changed: favourites removed, and (type, old id) to new id (null = gone). */
data class RemapChanges(val removed: List<FavouriteEntry>, val renamed: Map<Pair<String, Long>, Long?>)

data class RemapCounts(val kept: Int, val foundByName: Int, val notFound: List<FavouriteEntry>)

/**
 * The database remap's result: [keyRenames] maps (list key, old id) to the new id for the
 * preference lists, [droppedItems] are the Continue watching items whose title is gone.
 */
data class RemapResult(
    val keyRenames: Map<Pair<String, String>, String>,
    val changes: RemapChanges,
    val droppedItems: List<SnapshotItem>,
    val counts: RemapCounts,
)

/** A provider category as the lists show it. */
data class ProviderCategory(val id: String, val name: String, val type: String = "")

/** Splits a provider's category name such as "UK | Sport" into its prefix ("UK") and its name ("Sport"). */
object CategoryNames {
    data class Parsed(val title: String?, val group: String)

    private val separator = Regex("\\s*[|\u2502]\\s*")

    @JvmStatic
    fun split(name: String): Parsed {
        val parts = name.trim().split(separator, limit = 2)
        if (parts.size == 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty()) {
            return Parsed(parts[0], parts[1])
        }
        return Parsed(null, name.trim())
    }
}

/** Short texts for the log about a failure. */
object ErrorFormat {
    @JvmStatic
    fun describe(e: Throwable): String {
        val kind = (e as? NetworkException)?.kind
        if (kind != null) return e.message ?: kind.name
        return e.javaClass.simpleName + (e.message?.let { ": $it" } ?: "")
    }
}

/** Gives the number of players holding a provider connection (a StateFlow<Int>), or null. */
fun interface ConnectionSlots {
    fun current(): Any?
}

/** Told after a sign-in or login change, with the account that was replaced (null when none). */
fun interface LoginListener {
    fun publish(replaced: Any?)
}

/** Watched more than nothing and less than 95 %. */
fun isInProgress(position: Long, duration: Long): Boolean =
    position > 0L && duration > 0L && position < duration * 95 / 100

/**
 * [ids] with each id that has an entry in [replacements] replaced by it, an id replaced by null
 * dropped, and repeats removed.
 */
fun remapIds(ids: List<String>, replacements: Map<String, String?>): List<String> {
    val out = LinkedHashSet<String>()
    for (id in ids) {
        if (replacements.containsKey(id)) {
            replacements[id]?.let { out.add(it) }
        } else {
            out.add(id)
        }
    }
    return out.toList()
}

/** The stored account's login details (SyncManager's name). */
val ProviderInfo.details: Credentials get() = credentials

/** A next-up entry's episode id (SyncManager's name). */
val NextEpisode.episodeId: Long get() = id

fun NextEpisode.copy(seriesId: Long, episodeId: Long): NextEpisode = NextEpisode.withIds(this, seriesId, episodeId)

/** SyncManager's names for the category row's id and name. */
val Category.providerId: String get() = id
val Category.group: String? get() = name
