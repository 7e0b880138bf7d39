/*
 * The parts ChannelListKt's two list screens (ChannelScreen, PosterShelf) call by name: the header
 * actions, the grid items, the channel's options dialog, the focused poster's details, the move
 * indicator and the suggestions load. The cards are the guide's own (GuideIcons.ChannelGuideRow
 * for a channel, its logo beside it, GuideIcons.GuideCard for a poster, given its values as ItemRowContent does).
 */
package unnamed

import unnamed.Channel2 as Connection
import unnamed.ReorderState as ReorderSession

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The name shown while [channel] is being moved. */
@Composable
fun rememberMoveLabel(channel: Connection): String = remember(channel.id, channel.name) { channel.name }

/** The move indicator's text for the channel named [label]. */
fun moveIndicatorState(label: String): String = "Moving $label: up and down move it, OK puts it there"

/** The line that says a channel is being moved. */
@Composable
fun MoveIndicator(text: String) {
    Text(text, Modifier.padding(horizontal = ChannelListStyle.cornerRadius, vertical = 4.dp), color = accent(), style = TextColors.caption)
}

private fun accent(): Color = Color(Theme.colors().accent.toULong())

/** A chip of the header's actions (Surfaces.StatusBadge), accented while [selected]. */
@Composable
private fun ActionChip(label: String, selected: Boolean, onClick: () -> kotlin.Unit) {
    Surfaces.StatusBadge(0, { onClick() }, currentComposer, Modifier, label, selected)
}

/**
 * A channel list's header actions: "Favourites only" (not on the Favourites list itself) and, on
 * the lists that keep their own order ([localSortable]: Recent, Favourites), the A-Z order switch.
 * A change brings the focus back to the selected channel.
 */
@Composable
fun RowScope.ChannelHeaderActions(
    navigator: DownloadsNavigator,
    key: ChannelKey,
    favouritesOnly: MutableState<Boolean>,
    sort: ChannelSort,
    localSortable: Boolean,
    localSort: MutableState<ChannelSort>,
    hub: MarqueeHub,
    restoreFocus: MutableState<Boolean>,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (key != ChannelKey.Favourites) {
            ActionChip("Favourites only", favouritesOnly.value) {
                favouritesOnly.value = !favouritesOnly.value
                restoreFocus.value = true
            }
        }
        if (localSortable) {
            ActionChip("A-Z", sort == ChannelSort.AZ) {
                localSort.value = if (localSort.value == ChannelSort.AZ) ChannelSort.PROVIDER else ChannelSort.AZ
                restoreFocus.value = true
            }
        }
    }
}

/**
 * The channel cards of a list. OK plays the channel (in the list it was chosen from); holding OK
 * opens the channel's options; while a channel is being moved ([moving]), OK puts it where it is.
 * The card at [focusIndex] takes the focus once, and a focused card becomes the selection.
 */
fun LazyGridScope.channelGridItems(
    channels: List<Connection>,
    key: ChannelKey,
    hub: MarqueeHub,
    focusIndex: Int,
    selectedId: MutableState<Long?>,
    navigator: DownloadsNavigator,
    guide: State<*>,
    modifier: Modifier,
    canReorder: Boolean,
    favouritesOnly: MutableState<Boolean>,
    ticker: State<Long>,
    moving: MutableState<ReorderSession?>,
    customOrder: MutableState<List<Long>?>,
    restoreFocus: MutableState<Boolean>,
    menuTarget: MutableState<Pair<Connection, String>?>,
) {
    itemsIndexed(channels, key = { _, channel -> channel.id }) { index, channel ->
        val requester = remember { FocusRequester() }
        val onClick: () -> Any? = {
            val session = moving.value
            if (session != null) {
                customOrder.value = session.order as List<Long>?
                moving.value = null
            } else {
                navigator.navigate(ChannelRef(channel.id, key))
            }
        }
        val onLongClick: () -> Any? = { menuTarget.value = channel to titleOf(key) }
        val cardModifier = modifier.focusRequester(requester).onFocusChanged { if (it.isFocused) selectedId.value = channel.id }
        // The channel's logo (the theme's, as the channel screen's rows draw it) beside its card.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            AppLocals.channelLogo(channel.name, channel.icon, 42f, null, currentComposer, 384)
            GuideIcons.ChannelGuideRow(null, channel.name, channel.number, onClick, cardModifier, null, onLongClick, false,
                channel.nowTitle, currentComposer, 0, 0)
        }
        if (index == focusIndex) {
            LaunchedEffect(Unit) {
                requester.requestFocus()
                restoreFocus.value = false
            }
        }
    }
}

/**
 * A channel's options (holding OK on its card): the first commit's action sheet (ChannelActionsContent)
 * for it: add it to or remove it from the favourites, make it the channel the app starts on (or stop
 * starting on it) and, with the parental PIN on, lock it with the PIN or remove its lock (its item lock
 * key, as the lists' lock_now query reads it by raw name).
 */
@Composable
fun ChannelOptionsDialog(channel: Connection, @Suppress("UNUSED_PARAMETER") label: String, onDismiss: () -> kotlin.Unit) {
    val hub = rememberAppState()
    val context = ContextHolder.localContext.current as Context
    val dialog = remember { mutableStateOf<Dismissible?>(null) }
    dialog.value = Dismissible { onDismiss() }
    // The start row's work is the first commit's ChannelStartToast (set or clear the start channel,
    // its message, the options closed), on the hub's scope: the sheet closes as it starts.
    val starter = ChannelStarter { id ->
        hub.scope.launch {
            ChannelStartToast(id == null, hub, hub.catalogDao, HeldChannel(channel), true, context, ChannelExtras(), dialog).invoke(this)
        }
    }
    ItemActionsSheet(ActionSheet(SheetHeader(channel.name), "live", channel.id, channel.rawName), channel.favorite, null, starter, onDismiss)
}

/**
 * A poster shelf's header actions: the order switch, offered on the shelves with an order of their
 * own ([fixedSort]); it steps through the orders.
 */
@Composable
fun RowScope.PosterHeaderActions(
    navigator: DownloadsNavigator,
    sort: SortOrder,
    shelf: ScheduleState,
    fromCategory: Boolean,
    fixedSort: SortOrder?,
    sortState: MutableState<SortOrder?>,
    kind: String,
    hub: MarqueeHub,
    restoreFocus: MutableState<Boolean>,
) {
    if (fixedSort != null) {
        val next = SortOrder.ENTRIES[(sort.ordinal + 1) % SortOrder.ENTRIES.size]
        ActionChip(if (sort == SortOrder.NEWEST) "Newest first" else "Provider's order", false) {
            sortState.value = next
            restoreFocus.value = true
        }
    }
}

/** The focused poster's name, year and rating above the grid; nothing while no poster has the focus. */
@Composable
fun PosterDetails(kind: String, item: MovieItem2?, modifier: Modifier) {
    Column(modifier) {
        if (item != null) {
            Text(item.name, style = TextColors.title, color = ChannelListStyle.Text, maxLines = 1)
            val facts = listOfNotNull(item.year?.toString(), item.rating?.let { MediaDetailsScreenKt.formatRating(it) })
            Text(facts.joinToString(" · "), style = TextColors.caption, color = Color(Theme.colors().textMuted.toULong()))
        }
    }
}

/**
 * The posters of a shelf. OK opens the film or series; holding OK adds it to or removes it from
 * the favourites (shown at once through [favouriteOverrides]). The poster at [focusIndex] takes
 * the focus once, and a focused poster becomes the selection.
 */
fun LazyGridScope.posterGridItems(
    items: List<MovieItem2>,
    kind: String,
    focusIndex: Int,
    navigator: DownloadsNavigator,
    modifier: Modifier,
    shelf: ScheduleState,
    selectedId: MutableState<Long?>,
    favouriteOverrides: MutableState<Map<Long, Boolean>>,
    restoreFocus: MutableState<Boolean>,
) {
    itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
        val hub = rememberAppState()
        val scope = rememberCoroutineScope()
        val requester = remember { FocusRequester() }
        val onClick: () -> Any? = { navigator.navigate(if (kind == "movie") MovieRoute(item.id) else SeriesRoute(item.id)) }
        val onLongClick: () -> Any? = {
            val favourite = !item.favorite
            favouriteOverrides.value = favouriteOverrides.value + (item.id to favourite)
            scope.launch { withContext(Dispatchers.IO) { hub.catalogDao.setFavourite(kind, item.id, favourite) } }
        }
        val onFocused: () -> Any? = { selectedId.value = item.id }
        // The values in the order the first commit's own poster rows give them (ItemRowContent): the title
        // (the placeholder's gradient key), then the picture.
        GuideIcons.GuideCard(item.name, item.image, item.rating, item.progress, false, onClick,
            modifier.focusRequester(requester), onLongClick, onFocused, null, false, false, currentComposer, 0, 0)
        if (index == focusIndex) {
            LaunchedEffect(Unit) {
                requester.requestFocus()
                restoreFocus.value = false
            }
        }
    }
}

/**
 * The titles like [shelf]'s (the suggestions of the hub's SuggestionRepository, matched to the
 * provider's [kind] items), as poster list items; empty while suggestions are off.
 */
suspend fun loadSuggestions(hub: MarqueeHub, kind: String, shelf: ScheduleState.Custom): List<MovieItem2> =
    hub.mediaIndex.suggestByTmdbId(kind, shelf.id, shelf.title).map {
        MovieItem2(it.item.id, it.item.name, it.item.posterUrl, null, it.item.rating, it.item.categoryId, false, null, null, null)
    }
