/*
 * Drives two grid screens, one for live channels and one for movie or series posters, plus the
 * loaders, sorters and mappers they share. ChannelScreen reads channels through namedQuery, then
 * filters, reorders and sorts them into the list it shows. PosterShelf picks a source flow with
 * postersFor and, for a Custom shelf that comes back empty, falls back to loadItems before sorting
 * with applySortOrder. Both screens keep a saved selected id and a restoreFocus flag, derive the
 * focused index from them, and call ensureItemLoaded once so the selected item is scrolled into
 * view. loadChannelPage separately turns a stored channel reference into a ChannelTarget.
 */
@file:JvmName("ChannelListKt")

package unnamed

import unnamed.Channel2 as Connection
import unnamed.ReorderState as ReorderSession
import unnamed.MarqueeHub as AppState
import unnamed.ChannelListStyle as StyleDefaults
import unnamed.ChannelListStyle as Colors
import unnamed.ChannelListStyle as TextStyles

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Grid padding for the channel grid: corner-radius sides, a small top inset and a larger bottom
 * inset. PosterShelf builds its own padding with a 10.dp top instead.
 */
val defaultPadding = PaddingValues(StyleDefaults.cornerRadius, 6.dp, StyleDefaults.cornerRadius, 27.dp)

/**
 * Falls back to ChannelKey.All when the channel has no category or the category name cannot be
 * found. Otherwise it builds a Named key with a null group.
 */
suspend fun resolveChannel(ba: MediaRepository, x: Connection): ChannelKey {
    val categoryId = x.categoryId ?: return ChannelKey.All
    val name = ba.lookupName(categoryId)
    return if (name != null) ChannelKey.Named(categoryId, null, name) else ChannelKey.All
}

/**
 * Resolves a stored channel id u, expected name p and query q to a target, or null when no channel
 * can be settled. Example: if u's name is "News" and p is "News", u is used. If u's name differs
 * and p has no matches, u is still used. If p matches several channels, the first match is used.
 */
suspend fun loadChannelPage(
    o: MediaRepository,
    u: Long,
    p: String?,
    q: String,
    v: Long,
): ChannelTarget? {
    val name = o.findChannelName(u)
    // The stored id wins while it still carries the expected name; otherwise the channel is looked up by name.
    val id: Long? = if (name != null && (p == null || name == p)) {
        u
    } else if (p == null) {
        null
    } else {
        val matches = o.listFor(p)
        // An empty match list with no name for u leaves id null, so the function returns null.
        if (matches.isEmpty() && name != null) u else matches.firstOrNull()
    }
    if (id == null) return null
    val ch = o.getConnection(id, v) ?: return null
    // Any string from QueryKind.resolve other than the three listed ones falls through to a
    // category lookup for the channel.
    val key = when (QueryKind.resolve(q, ch.categoryId, ch.favorite)) {
        "all" -> ChannelKey.All
        "recent" -> ChannelKey.Recent
        "favorites" -> ChannelKey.Favourites
        else -> resolveChannel(o, ch)
    }
    return ChannelTarget(ch.id, key)
}

@Composable
fun ChannelScreen(e: ChannelKey) {
    val navigator = LocalDownloadsNavigator.current
    val mg1 = rememberAppState()
    val k = mg1.catalogDao
    rememberCoroutineScope()
    val ticker = rememberTicker()
    // ud.value stays null until the flow first emits, and the screen treats that null as still
    // loading.
    val ud = rememberTimedFlow(e) { now -> namedQuery(e, k, now) }
    val favouritesOnly = rememberSaveable { mutableStateOf(false) }
    val selectedId = rememberSaveable { mutableStateOf<Long?>(null) }
    // A channel handed over by another screen becomes the first selection, once.
    remember {
        val pending = mg1.pendingChannelId
        // The pending id is cleared as soon as it is read, so it is applied only on this first
        // composition and is not picked up again.
        mg1.pendingChannelId = null
        if (pending != null) {
            selectedId.value = pending
        }
        pending
    }
    // While true, the selected index is handed to the grid items so they can restore focus. When
    // false, -1 is passed instead.
    val restoreFocus = remember { mutableStateOf(true) }
    val oi = rememberDefaultModifier()
    val guide = mg1.guideLoader.invoke().collectAsState()
    val menuTarget = remember { mutableStateOf<Pair<Connection, String>?>(null) }
    // Recent and Favourites keep their own sort choice, saved with the screen. Every other key
    // follows the app-wide channel sort setting.
    val z1 = e == ChannelKey.Recent || e == ChannelKey.Favourites
    val localSort = rememberSaveable { mutableStateOf(ChannelSort.PROVIDER) }
    val value = if (z1) {
        localSort.value
    } else {
        LocalSettings.current.channelSort
    }
    // moving holds an active reorder session. customOrder keeps the resulting order after the
    // session ends, until the loaded data matches it.
    val moving = remember { mutableStateOf<ReorderSession?>(null) }
    val customOrder = remember { mutableStateOf<List<Long>?>(null) }
    val z2 = moving.value != null
    // While a move is in progress, Back cancels the move instead of leaving the screen.
    BackHandler(enabled = z2) { moving.value = null }
    val value1 = ud.value
    // Steps run in a fixed order: favourites filter, then the session or custom order, then A–Z.
    // A–Z therefore overrides any custom order, while provider sort keeps it.
    val list = remember(value1, value, favouritesOnly.value, moving.value, customOrder.value) {
        var items = value1 ?: emptyList()
        if (favouritesOnly.value) {
            items = items.filter { it.favorite }
        }
        val session = moving.value
        val order = if (session != null) session.order else customOrder.value
        if (order != null) {
            items = sortByOrder(items, order)
        }
        if (value == ChannelSort.AZ) items.sortedBy { it.name.lowercase() } else items
    }
    LaunchedEffect(value1, customOrder.value) {
        // The temporary order is dropped once the loaded channels already follow it.
        val order = customOrder.value
        // The match must be exact, in the same order. Loaded ids [4,2,9] clear a custom order of
        // [4,2,9] but keep [2,4,9].
        if (order != null && value1?.map { it.id } == order) {
            customOrder.value = null
        }
    }
    // Reordering only makes sense where the visible order is the stored one: favourites under
    // provider sort, with at least two channels.
    val canReorder = e == ChannelKey.Favourites && value == ChannelSort.PROVIDER && list.size > 1
    val movingChannel = list.firstOrNull { item -> moving.value.let { it != null && item.id == it.channelId } }
    if (movingChannel != null) {
        MoveIndicator(moveIndicatorState(rememberMoveLabel(movingChannel)))
    }
    // indexOfFirst gives -1 when nothing is selected or the selected channel has been filtered
    // out, and the coercion turns that into 0, the first channel.
    val intValue = remember(list, selectedId.value) {
        list.indexOfFirst { it.id == selectedId.value }.coerceAtLeast(0)
    }
    val i3 = if (restoreFocus.value) intValue else -1
    // The saved grid state is keyed by sort, so changing the sort starts a fresh grid state.
    val w1 = rememberSaveable(value, saver = LazyGridState.Saver) { LazyGridState() }
    Column(Modifier.fillMaxSize()) {
        val title2 = titleOf(e)
        val description = buildString {
            (e as? ChannelKey.Named)?.group?.let { group ->
                append(group)
                append(" · ")
            }
            // While loading, the description holds only the group prefix, if there is one.
            if (value1 == null) return@buildString
            append(if (list.size == 1) "1 channel" else "${list.size} channels")
        }
        ChannelShell(title2, description) {
            ChannelHeaderActions(navigator, e, favouritesOnly, value, z1, localSort, mg1, restoreFocus)
        }
        if (value1 == null) {
            // Still loading: nothing is shown below the header.
        } else if (list.isNotEmpty()) {
            // Runs once when the non-empty grid first enters composition. The 4 must match
            // GridCells.Fixed(4), or the row arithmetic in ensureItemLoaded is off.
            LaunchedEffect(Unit) {
                ensureItemLoaded(w1, intValue, 4)
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxSize(),
                state = w1,
                contentPadding = defaultPadding,
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
            ) {
                channelGridItems(
                    list, e, mg1, i3, selectedId, navigator, guide, oi, canReorder,
                    favouritesOnly, ticker, moving, customOrder, restoreFocus, menuTarget,
                )
            }
        } else {
            // The favourites hint wins whenever the favourites filter is on or the key is
            // Favourites, even on the Recent screen.
            val text2 = if (!favouritesOnly.value && e != ChannelKey.Favourites) {
                if (e == ChannelKey.Recent) {
                    "Channels you watch will appear here."
                } else {
                    "No channels in this category."
                }
            } else {
                "No favourites yet. Hold OK on a channel to add it."
            }
            MessageText(text2)
        }
    }
    // The options dialog is shown while menuTarget is set, and dismissing it clears menuTarget.
    menuTarget.value?.let { (channel, label) ->
        ChannelOptionsDialog(channel, label) { menuTarget.value = null }
    }
}

/**
 * Shows one shelf of posters of kind s ("movie", or anything else for series) chosen by vi, with
 * sort, selection, a focused-item details pane and empty or loading messages.
 */
@Composable
fun PosterShelf(s: String, vi: ScheduleState) {
    val navigator = LocalDownloadsNavigator.current
    val mg1 = rememberAppState()
    rememberCoroutineScope()
    val settings = LocalSettings.current
    val selectedId = rememberSaveable { mutableStateOf<Long?>(null) }
    val restoreFocus = remember { mutableStateOf(true) }
    // Some shelves always use one order instead of the user's setting.
    val fixedSort = when {
        vi == ScheduleState.Any -> SortOrder.NEWEST
        vi == ScheduleState.Watched || vi is ScheduleState.Custom -> SortOrder.PROVIDER
        else -> null
    }
    // pi1 reads this saved state rather than fixedSort, so a value written to sortState, which is
    // handed to PosterHeaderActions, takes effect.
    val sortState = rememberSaveable { mutableStateOf(fixedSort) }
    val pi1 = if (fixedSort != null) {
        sortState.value as SortOrder
    } else if (s == "movie") {
        settings.movieSort
    } else {
        settings.seriesSort
    }
    // For the Any shelf, the cached list is used as the initial value, so posters appear before
    // the flow emits. Other shelves start at null, which means loading.
    val shelf = remember(s, vi) { postersFor(mg1, s, vi) }
        .collectAsState(if (vi == ScheduleState.Any) mg1.sessionCache.flowFor(s).value else null)
    val favouriteOverrides = remember { mutableStateOf(emptyMap<Long, Boolean>()) }
    // Re-runs whenever vi or the shelf value changes. It loads same-category items only for a
    // Custom shelf whose source has loaded empty, and is null in every other case.
    val fallback = produceState<List<MovieItem2>?>(null, vi, shelf.value) {
        value = if (vi is ScheduleState.Custom && shelf.value?.isEmpty() == true) {
            loadItems(mg1, s, vi.id)
        } else {
            null
        }
    }
    val z1 = vi is ScheduleState.Custom
    // True only when the shown list comes from the fallback rather than from the suggestions
    // themselves.
    val z2 = z1 && shelf.value?.isEmpty() == true && !fallback.value.isNullOrEmpty()
    val list = remember(shelf.value, fallback.value, pi1, favouriteOverrides.value) {
        val base = if (!shelf.value.isNullOrEmpty()) {
            shelf.value ?: emptyList()
        } else {
            fallback.value ?: emptyList()
        }
        // Favourite toggles are layered on after sorting, so a change is visible at once without
        // reloading the source.
        applySortOrder(base, pi1).map { li ->
            val favourite = favouriteOverrides.value[li.id]
            if (favourite != null) li.copy(favorite = favourite) else li
        }
    }
    val intValue = remember(list, selectedId.value) {
        list.indexOfFirst { it.id == selectedId.value }.coerceAtLeast(0)
    }
    val i7 = if (restoreFocus.value) intValue else -1
    val w1 = rememberSaveable(pi1, saver = LazyGridState.Saver) { LazyGridState() }
    val s1 = if (s == "movie") "movies" else "series"
    val gridFocused = remember { mutableStateOf(false) }
    val oi = rememberDefaultModifier()
    Column(Modifier.fillMaxSize()) {
        val s2 = when (vi) {
            ScheduleState.Favourites -> "Favourite $s1"
            ScheduleState.Any -> "Recently added"
            ScheduleState.Watched -> "Recently watched"
            is ScheduleState.Category -> vi.name
            is ScheduleState.Custom -> "More like ${vi.title}"
        }
        // The position is 1-based. With nothing selected, intValue is 0, so a 12-item list reads
        // "1 of 12".
        val description = if (list.isEmpty()) {
            null
        } else if (z2) {
            "More from the same category · ${intValue + 1} of ${list.size}"
        } else {
            "${intValue + 1} of ${list.size}"
        }
        ChannelShell(s2, description) {
            PosterHeaderActions(navigator, pi1, vi, z2, fixedSort, sortState, s, mg1, restoreFocus)
        }
        val items = shelf.value
        // For Custom shelves, "Finding…" covers both the source still loading and an empty source
        // whose fallback is not yet loaded.
        if (items == null && z1) {
            MessageText("Finding $s1 like this one…")
        } else if (items == null) {
            // Still loading: nothing is shown below the header.
        } else if (z1 && items.isEmpty() && fallback.value == null) {
            MessageText("Finding $s1 like this one…")
        } else if (list.isEmpty()) {
            val text2 = when (vi) {
                ScheduleState.Favourites -> "No favourites yet. Hold OK on a poster to add it."
                ScheduleState.Any -> "Nothing to show here yet."
                ScheduleState.Watched -> if (s == "movie") {
                    "Movies you watch will appear here."
                } else {
                    "Series you watch will appear here."
                }
                is ScheduleState.Category -> "Nothing in this category."
                is ScheduleState.Custom -> if (!settings.suggestionsEnabled) {
                    "Turn on Suggestions in Settings, under Look, to see $s1 like this one."
                } else {
                    "None of your provider's $s1 are like this one, as far as TMDB knows."
                }
            }
            MessageText(text2)
        } else {
            // The 9 must match GridCells.Fixed(9) so the row arithmetic in ensureItemLoaded lines
            // up.
            LaunchedEffect(Unit) {
                ensureItemLoaded(w1, intValue, 9)
            }
            // Details are shown only while the grid has focus on the selected poster.
            val focused = list.getOrNull(intValue)?.takeIf { gridFocused.value && it.id == selectedId.value }
            // The id check matters because intValue is 0 even when nothing is selected. Without a
            // match, null is passed and no details are shown.
            PosterDetails(s, focused, Modifier.padding(horizontal = StyleDefaults.cornerRadius))
            LazyVerticalGrid(
                columns = GridCells.Fixed(9),
                modifier = Modifier.fillMaxSize().onFocusChanged { gridFocused.value = it.hasFocus },
                state = w1,
                contentPadding = PaddingValues(StyleDefaults.cornerRadius, 10.dp, StyleDefaults.cornerRadius, 27.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
            ) {
                posterGridItems(list, s, i7, navigator, oi, vi, selectedId, favouriteOverrides, restoreFocus)
            }
        }
    }
}

/**
 * Carries the kind string s with the item's id, name, logo and alias.
 */
fun toMediaRef(li: MovieItem2, s: String): MediaRef = MediaRef(s, li.id, li.name, li.logo, li.alias)

/**
 * Channels have no year, rating or playback progress, so those fields are null.
 */
fun toChannelItem(x: Connection): MovieItem2 = MovieItem2(
    id = x.id,
    name = x.name,
    image = x.image,
    year = null,
    rating = null,
    categoryId = x.categoryId,
    favorite = x.favorite,
    progress = null,
    logo = x.logo,
    alias = x.alias,
)

/**
 * The sort is stable, and ids missing from order rank 0. Example: order [5,3] with list [3,7,5]
 * gives ranks 1, 0, 0, so the result is [7,5,3].
 */
fun sortByOrder(list: List<Connection>, order: List<Long>): List<Connection> {
    val rank = order.withIndex().associate { (i, id) -> id to i }
    return list.sortedBy { rank[it.id] ?: 0 }
}

/**
 * Wraps from the last element to the first. An item not in the list gives indexOf -1, so the first
 * element is returned. The list must be non-empty, because mod by 0 throws.
 */
fun <T> nextAfter(list: List<T>, item: T): T = list[(list.indexOf(item) + 1).mod(list.size)]

/**
 * Custom shelves emit suggestions once. Any follows the session cache and skips nulls. Other
 * shelves query the catalog by kind: Watched, Category, or otherwise favourites. Any s other than
 * "movie" is read as series. The queries run on the IO dispatcher, and identical consecutive lists
 * are dropped.
 */
fun postersFor(
    o: AppState,
    s: String,
    vi: ScheduleState
): Flow<List<MovieItem2>> {
    if (vi is ScheduleState.Custom) {
        return flow { emit(loadSuggestions(o, s, vi)) }
    }
    if (vi == ScheduleState.Any) {
        return o.sessionCache.flowFor(s).filterNotNull()
    }
    val k = o.catalogDao
    val items = if (s == "movie") {
        val rows = if (vi == ScheduleState.Watched) {
            k.recentlyWatchedMovies()
        } else if (vi is ScheduleState.Category) {
            k.moviesInCategory(vi.id)
        } else {
            k.favouriteMovies()
        }
        rows.map { it.map(::movieToItem) }
    } else {
        val rows = if (vi == ScheduleState.Watched) {
            k.recentlyWatchedSeries()
        } else if (vi is ScheduleState.Category) {
            k.seriesInCategory(vi.id)
        } else {
            k.favouriteSeries()
        }
        rows.map { it.map(::seriesToItem) }
    }
    return items.flowOn(Dispatchers.IO).distinctUntilChanged()
}

/**
 * Every query receives l. The Recent query is additionally capped at 20 channels.
 */
fun namedQuery(e: ChannelKey, ba: MediaRepository, l: Long): Flow<List<Connection>> = when (e) {
    ChannelKey.All -> ba.allChannels(l)
    ChannelKey.Favourites -> ba.favouriteChannels(l)
    ChannelKey.Recent -> ba.recentChannels(20, l)
    is ChannelKey.Named -> ba.channelsInCategory(l, e.id)
}

suspend fun ensureItemLoaded(state: LazyGridState, index: Int, columns: Int) {
    val visible = snapshotFlow { state.layoutInfo.visibleItemsInfo }.first { it.isNotEmpty() }
    // Waiting for the first non-empty layout ensures the check sees real positions and not an
    // unmeasured grid.
    if (visible.any { it.index == index }) return
    // Scrolls so that the row above the item's row is the first one shown.
    state.scrollToItem((index / columns * columns - columns).coerceAtLeast(0))
}

/**
 * Reads the item's category from the first emission of its by-id flow and asks for up to 60
 * similar items in that category. An unknown item or one without a category yields an empty list.
 */
suspend fun loadItems(o: AppState, s: String, p: Long): List<MovieItem2> {
    if (s == "movie") {
        val categoryId = o.catalogDao.movieById(p).first()?.categoryId
        val rows = if (categoryId != null) o.catalogDao.similarMovies(categoryId, p, 60) else null
        return (rows ?: emptyList()).map(::movieToItem)
    }
    val categoryId = o.catalogDao.seriesById(p).first()?.categoryId
    val rows = if (categoryId != null) o.catalogDao.similarSeries(categoryId, p, 60) else null
    return (rows ?: emptyList()).map(::seriesToItem)
}

/**
 * Orders are chosen by enum ordinal, so the SortOrder declaration order must match these branches.
 * Lowercase names are computed once per item before sorting. Items with a null year sort last in
 * the year-descending branch.
 */
fun applySortOrder(list: List<MovieItem2>, pi: SortOrder): List<MovieItem2> = when (pi.ordinal) {
    0 -> list
    1 -> list.sortedByDescending { it.id }
    2 -> list.map { it.name.lowercase() to it }.sortedBy { it.first }.map { it.second }
    3 -> list.sortedByDescending { it.year }
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Named keys use their category name as the title.
 */
fun titleOf(e: ChannelKey): String = when (e) {
    ChannelKey.All -> "All channels"
    ChannelKey.Favourites -> "Favourites"
    ChannelKey.Recent -> "Recently watched"
    is ChannelKey.Named -> e.name
}

fun movieToItem(dr1: MovieRow): MovieItem2 {
    val duration = dr1.duration
    val position = dr1.position
    // Progress is a fraction only when both values exist and duration is positive. Position 30
    // with duration 120 gives 0.25, and a zero duration gives null.
    val progress = if (position != null && duration != null && duration > 0L) position.toFloat() / duration else null
    return MovieItem2(
        id = dr1.id,
        name = dr1.name,
        image = dr1.image,
        year = dr1.year,
        rating = dr1.rating,
        categoryId = dr1.categoryId,
        favorite = dr1.favorite,
        progress = progress,
        logo = dr1.logo,
        alias = dr1.alias,
    )
}

/**
 * Series rows carry no playback progress, so progress is always null here.
 */
fun seriesToItem(d: SeriesRow): MovieItem2 = MovieItem2(
    id = d.id,
    name = d.name,
    image = d.image,
    year = d.year,
    rating = d.rating,
    categoryId = d.categoryId,
    favorite = d.favorite,
    progress = null,
    logo = d.logo,
    alias = d.alias,
)

/**
 * Fills the available space and centres the text, which is used for loading and empty states.
 */
@Composable
fun MessageText(s: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(s, color = Colors.Text, style = TextStyles.Body)
    }
}

/**
 * With z set, refresh is called for s and l. Otherwise refreshSince is called with l and the
 * current wall-clock time in milliseconds.
 */
suspend fun awaitRefresh(ba: MediaRepository, s: String, l: Long, z: Boolean) {
    if (z) {
        ba.refresh(s, l)
    } else {
        ba.refreshSince(l, System.currentTimeMillis(), s)
    }
}

/** The Java screens' names for three of the functions above: toSummary = toMediaRef, channelsQuery = namedQuery, nextItem = nextAfter. */
fun toSummary(li: MovieItem2, s: String): MediaRef = toMediaRef(li, s)

fun channelsQuery(e: ChannelKey, ba: MediaRepository, l: Long): Flow<List<Connection>> = namedQuery(e, ba, l)

fun <T> nextItem(list: List<T>, item: T): T = nextAfter(list, item)
