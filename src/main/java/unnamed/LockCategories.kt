package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * A row of the lock list (ChannelRowContent): a category of one kind. [id] is its kind ("live",
 * "movie", "series"), [group] its prefix, [name] its name, so the row's key "c|<kind>|<prefix | name>"
 * is the one ParentalLockTask writes into lock_now as (kind, 'c', name).
 */
class Item(@JvmField val id: String, @JvmField val group: String?, @JvmField val name: String) {
    /** The group the category move sheet names in "Move all N <group> categories to the top": its prefix. */
    @JvmField
    val typeLabel: String? = group
}

/** The parental rows' counts (ParentalSettings): locked categories first, locked items second. */
interface CountersHolder : Flow<Pair<Int, Int>>

/**
 * hub.playbackTracker: its counters count the lock keys, the "c|" (category) keys first and the
 * "i|" (item) keys second (plainest form; not told).
 */
class LockCounts(lock: LockRepository) {
    @JvmField val counters: CountersHolder = LockCounters(lock)
}

/** The counts' flow, computed from the lock keys as they change. */
@Suppress("UNCHECKED_CAST")
class LockCounters(lock: LockRepository) : CountersHolder,
    Flow<Pair<Int, Int>> by ((lock.stateFlow() as Flow<Set<String>>).map { keys -> countKeys(keys) })

private fun countKeys(keys: Set<String>): Pair<Int, Int> =
    Pair(keys.count { it.startsWith("c|") }, keys.count { it.startsWith("i|") })

/**
 * A lock row's click (ChannelRowContent): locks the row's category, or unlocks it when [selected]. Its second form is
 * the settings' "Stop starting on this channel" (UpdateChannelContent type 0, [stopStartChannel]).
 */
class RowClickAction private constructor(
    private val hub: MarqueeHub,
    private val item: Item?,
    private val selected: Boolean,
    private val focus: androidx.compose.ui.focus.FocusRequester?,
) : Function0<kotlin.Unit> {
    constructor(hub: MarqueeHub, item: Item, selected: Boolean) : this(hub, item, selected, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(phone: Boolean, scope: ListScope, focus: androidx.compose.ui.focus.FocusRequester, hub: MarqueeHub) :
        this(hub, null, false, focus)

    override fun invoke() {
        if (item == null) return stopStartChannel(hub, focus!!)
        val name = if (item.group == null) item.name else item.group + " | " + item.name
        hub.lockRepository.setLocked("c|" + item.id + "|" + name, !selected)
    }
}

/**
 * "Lock categories" (route ActionZeta, the parental settings' row): every category of channels,
 * films and series, a ChannelRowContent row each, checked by the lock keys (plainest form; not told:
 * no first-commit screen renders the route).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LockCategoriesScreen(hub: MarqueeHub) {
    val repository = hub.mediaRepository
    val categories = remember(repository) {
        combine(repository.liveCategories() as Flow<List<CategoryItem>>, repository.movieCategories() as Flow<List<CategoryItem>>,
            repository.seriesCategories() as Flow<List<CategoryItem>>) { live, movies, series ->
            (live + movies + series).map { Item(it.kind, it.prefix, it.name) }
        }
    }.collectAsState(emptyList())
    val keys: State<Set<String>> = (hub.lockRepository.stateFlow() as kotlinx.coroutines.flow.StateFlow<Set<String>>).collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text("Lock categories", color = Color.White)
        LazyColumn {
            val list = categories.value
            Value3.itemsDefault(this, list.size, null, ChannelRowContent(list, hub, false, keys), 2)
        }
    }
}

object LockRows {
    /** A lock row: the category's name, "Locked" at the end while locked (plainest form; not told). */
    @JvmStatic
    fun channelRow(changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier, name: String, selected: Boolean) {
        PlaylistUi.settingRow(name, if (selected) "Locked" else "Open", onClick, modifier, null, 0L, composer, changed, 48)
    }

    /** The accented row's background (Surfaces.highlight): a lighter ground (plainest form; not told). */
    @JvmStatic
    fun highlight(modifier: Modifier, accent: Boolean): Modifier =
        if (accent) modifier.background(Color(0x33FFFFFF)) else modifier
}

/**
 * "Locked channels, movies and series" (route ActionEta, the parental settings' other row; "Press OK
 * here to see them and unlock"): each item lock key "i|<kind>|<name>", a row with its name and kind;
 * a press unlocks it (plainest form; not told: no first-commit screen renders the route).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LockedItemsScreen(hub: MarqueeHub) {
    val keys = (hub.lockRepository.stateFlow() as kotlinx.coroutines.flow.StateFlow<Set<String>>).collectAsState()
    val items = keys.value.filter { it.startsWith("i|") }.sorted()
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text("Locked channels, movies and series", color = Color.White)
        if (items.isEmpty()) Text("None", color = Color.White)
        LazyColumn {
            for (key in items) {
                val parts = key.split('|', limit = 3)
                item(key) {
                    PlaylistUi.settingRow(parts.getOrElse(2) { key }, parts.getOrElse(1) { "" },
                        { hub.lockRepository.setLocked(key, false) }, null, null, 0L, currentComposer, 0, 56)
                }
            }
        }
    }
}
