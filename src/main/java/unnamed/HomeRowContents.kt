package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import kotlin.Unit

/*
 * The TV home's row contents that no first-commit class draws (HomeScreensKt's SectionItems,
 * GridItems and RowContentLambda), each in its plainest form (not told): one card a row item,
 * showing the item's picture (poster, cover or logo, through the image loader) over its title (a badge over it when the row has one). A card opens the item's details
 * (a film's, a series', a watched entry's) or plays a channel (ChannelRef in all channels); a long press on a film or series
 * card hands it to the page's item-actions holder, under its own kind where it knows it (a suggestion, a catalogue row) or
 * else the row's key; a focused card tells the row's focus callback.
 */

@Composable
private fun HomeItemCard(
    item: Any?, kind: String?, navigator: DownloadsNavigator, holder: ItemActionsHolder?, key: String?,
    badge: String?, onFocused: Function1<Any?, Any?>?,
) {
    val title = when (item) {
        is MovieItem2 -> item.name
        is Suggestion -> item.item.name
        is PlaybackInfo -> item.title
        is HistoryEntry -> item.title
        is Channel2 -> item.name
        is MovieItem -> item.name
        is SeriesItem -> item.name
        else -> item?.toString()
    } ?: ""
    val picture = when (item) {
        is MovieItem2 -> item.image
        is Suggestion -> item.item.posterUrl
        is PlaybackInfo -> item.poster
        is HistoryEntry -> item.image
        is Channel2 -> item.icon
        is MovieItem -> item.icon
        is SeriesItem -> item.cover
        else -> null
    }
    Column(
        Modifier.width(HomeScreensKt.cardWidth.dp)
            .onFocusChanged { if (it.isFocused) onFocused?.invoke(item) }
            .combinedClickable(
                onLongClick = { heldItem(item, key)?.let { (kind, held) -> if (holder != null) ItemActionsHolder.navigate(holder, kind, held, null, null, null, null, 28) } },
                onClick = { openItem(item, kind, navigator) },
            ).padding(6.dp),
    ) {
        if (badge != null) Text(badge, style = TextColors.title)
        LayoutKit.remoteImage(picture, Modifier.fillMaxWidth().aspectRatio(2f / 3f))
        Text(title, maxLines = 2)
    }
}

/** What a long press hands the holder: the film or series as a row item, under its kind (a MovieItem2's: the row's [key]). */
private fun heldItem(item: Any?, key: String?): Pair<String?, MovieItem2>? = when (item) {
    is MovieItem2 -> key to item
    is Suggestion -> item.kind to item.item()
    is MovieItem, is SeriesItem -> (posterOf(if (item is MovieItem) "movie" else "series", item) as ChildMetadata).let { it.type to it.item }
    else -> null
}

private fun openItem(item: Any?, kind: String?, navigator: DownloadsNavigator) {
    when (item) {
        is HistoryEntry -> EpisodeAction(navigator, item, 0).invoke()
        is PlaybackInfo -> navigator.navigate(if (item.kind == "movie") MovieRoute(item.id) else SeriesRoute(item.id))
        is MovieItem2 -> navigator.navigate(if (kind == "series") SeriesRoute(item.id) else MovieRoute(item.id))
        is Suggestion -> navigator.navigate(if (item.kind == "series") SeriesRoute(item.item.id) else MovieRoute(item.item.id))
        is Channel2 -> navigator.navigate(ChannelRef(item.id, ChannelKey.All))
        is MovieItem -> navigator.navigate(MovieRoute(item.id))
        is SeriesItem -> navigator.navigate(SeriesRoute(item.id))
    }
}

/** ScrollableSection's lazy row content: one card an item, the row's badge on each. */
class SectionItems(
    private val items: List<*>, @Suppress("UNUSED_PARAMETER") rowIndex: Int, private val key: String?,
    @Suppress("UNUSED_PARAMETER") focus: DownloadManager2?, @Suppress("UNUSED_PARAMETER") focusKey: String?,
    @Suppress("UNUSED_PARAMETER") active: Boolean, @Suppress("UNUSED_PARAMETER") onOpen: Function1<*, *>?,
    private val navigator: DownloadsNavigator, private val holder: ItemActionsHolder?,
    @Suppress("UNUSED_PARAMETER") visibility: Long, private val badge: String?, private val onFocusChanged: Function1<Any?, Any?>?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index -> HomeItemCard(items[index], key, navigator, holder, key, badge, onFocusChanged) }
    }
}

/** GridSection's lazy row content: one card an item. */
class GridItems(
    private val items: List<*>, @Suppress("UNUSED_PARAMETER") focus: DownloadManager2?, private val focusKey: String?,
    @Suppress("UNUSED_PARAMETER") active: Boolean, @Suppress("UNUSED_PARAMETER") onOpen: Function1<*, *>?,
    private val navigator: DownloadsNavigator, private val holder: ItemActionsHolder?, private val onFocusChanged: Function1<Any?, Any?>?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index -> HomeItemCard(items[index], null, navigator, holder, focusKey, null, onFocusChanged) }
    }
}

/**
 * CategoryRow's grid content (a movie or series page): full-width rows of continue watching, the
 * recently added, the saved items and each matched category's items (rowLists[i] for matched[i]),
 * each under its title; a focused card becomes the page's selection (onSelect of the row's key) and,
 * in a category's row, makes that category the kind's last one (lastCategory).
 */
class RowContentLambda(
    private val continueItems: List<*>, private val ranked: List<*>?, private val added: List<*>?,
    private val saved: List<*>?, private val matched: List<*>, @Suppress("UNUSED_PARAMETER") firstRow: Int,
    @Suppress("UNUSED_PARAMETER") visible: List<*>?, @Suppress("UNUSED_PARAMETER") cache: Any?, private val focus: DownloadManager2?,
    private val type: String, private val onOpen: Function1<*, *>?, private val navigator: DownloadsNavigator,
    private val onSelect: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") dialogItem: MutableState<*>?,
    private val rowData: RowData, private val holder: ItemActionsHolder?, private val addedTop: List<*>,
    @Suppress("UNUSED_PARAMETER") counter: MutableIntState?, private val savedTop: List<*>, @Suppress("UNUSED_PARAMETER") heroKey: Any?,
    private val rowLists: List<*>, @Suppress("UNUSED_PARAMETER") pairs: Any?, @Suppress("UNUSED_PARAMETER") rowCount: Int,
    @Suppress("UNUSED_PARAMETER") count: Int, @Suppress("UNUSED_PARAMETER") headerRows: Int, @Suppress("UNUSED_PARAMETER") version: Int,
    @Suppress("UNUSED_PARAMETER") appState: Any?, private val lastCategory: MutableState<Any?>,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // The first commit's rows that open this kind's list page: the films' shelves (MovieShelvesContent:
        // favourites, recently added when there are any, recently watched, each with its count); a
        // series page's "Recently added" with the count of new titles and "Recently watched" with the
        // count of watched ones (EventDispatchAction), each shown when it has any.
        val addedItems = added ?: addedTop
        if (type == "movie") {
            val favourites = saved ?: savedTop
            val shelves = MovieShelvesContent(focus, favourites, continueItems, addedItems, ranked ?: emptyList<Any?>(), 3,
                onOpen, favourites.size, navigator, continueItems.size)
            scope.item(key = "movie:shelves", span = { GridItemSpan(maxLineSpan) }, contentType = "category") {
                shelves.invoke(this, currentComposer, 0)
            }
        } else if (addedItems.isNotEmpty()) {
            val section = RecentlyAddedSection(addedItems, focus, type, 3, onOpen, navigator)
            scope.item(key = "$type:added-page", span = { GridItemSpan(maxLineSpan) }, contentType = "category") {
                section.invoke(this, currentComposer, 0)
            }
        }
        if (type != "movie" && continueItems.isNotEmpty()) {
            val section = RecentlyWatchedRow(focus, type, 3, 3, onOpen, continueItems.size, navigator)
            scope.item(key = "$type:watched-page", span = { GridItemSpan(maxLineSpan) }, contentType = "category") {
                section.invoke(this, currentComposer, 0)
            }
        }
        val rows = ArrayList<Triple<String, String, List<*>>>()
        rows.add(Triple("$type:continue", "Continue watching", continueItems))
        rows.add(Triple("$type:added", "Recently added", addedTop))
        rows.add(Triple("$type:saved", "Saved", savedTop))
        matched.forEachIndexed { i, category ->
            val items = rowLists.getOrNull(i) as List<*>? ?: return@forEachIndexed
            category as CategoryItem
            rows.add(Triple("$type:${category.id}", category.name ?: "", items))
        }
        var listIndex = 0
        for ((key, title, items) in rows) {
            if (items.isEmpty()) continue
            val state = rowData.rowStates[listIndex++ % rowData.rowStates.size] as androidx.compose.foundation.lazy.LazyListState
            val category = matched.firstOrNull { (it as CategoryItem).let { c -> "$type:${c.id}" == key } } as CategoryItem?
            scope.item(key = key, span = { GridItemSpan(maxLineSpan) }, contentType = "row") {
                @Suppress("UNCHECKED_CAST")
                val select = onSelect.invoke(key) as Function1<Any?, Any?>?
                val onFocused: Function1<Any?, Any?> = { item ->
                    select?.invoke(item)
                    if (category != null) lastCategory.value = CacheEntry(category.id)
                }
                Column {
                    Text(title, style = TextColors.title, modifier = Modifier.padding(4.dp))
                    LazyRow(state = state) {
                        items(items.size) { index -> HomeItemCard(items[index], type, navigator, holder, key, null, onFocused) }
                    }
                }
            }
        }
    }
}

/*
 * The "My things" page's section contents that HomeContentBuilder (first commit) builds and no
 * first-commit class draws, each in its plainest form (not told), over the first commit's
 * HomeScreensKt pieces: a card's edge flags and focus memory (withRowEdge, Surfaces.decorateItem),
 * the poster cards (PosterButton), rows (GridSection) and the downloads button (DownloadsSection).
 */

/** The downloads button (kind 1): HomeScreensKt.DownloadsSection of the downloads. */
class DownloadsRowContent(
    private val downloads: androidx.compose.runtime.State<*>, private val focus: DownloadManager2, private val onEdge: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        HomeScreensKt.DownloadsSection(downloads, focus, onEdge, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/** A continue-watching entry: its poster card; OK opens it (EpisodeAction), holding OK opens the item dialog (dialogItem). */
class ContinueWatchingItem(
    private val items: List<*>, private val focus: DownloadManager2, @Suppress("UNUSED_PARAMETER") continueItems: List<*>?,
    private val onEdge: Function1<*, *>, private val navigator: DownloadsNavigator,
    private val hasDownloads: androidx.compose.runtime.State<*>, private val dialogItem: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        val i = (index as Number).toInt()
        val entry = items[i] as HistoryEntry
        val episode = entry.kind == "episode"
        val info = PlaybackInfo(entry.kind, if (episode) entry.seriesId ?: entry.itemId else entry.itemId, entry.title, entry.image,
            entry.season, entry.episode, if (episode) entry.itemId else null, null)
        val first = i == 0 && hasDownloads.value != true
        val modifier = HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier, focus, "mine:continue:${entry.kind}:${entry.itemId}", first, c, 0, 0), i, items.size, onEdge)
        HomeScreensKt.PosterButton(info, { EpisodeAction(navigator, entry, 0).invoke() }, modifier, { dialogItem.value = info }, c, 0)
        return Unit
    }
}

/** The "Top 10 right now" row: the ranked picks (suggestions, each of its kind) in a GridSection on the page's first list state. */
class TopRowContent(
    private val items: List<*>, private val rowData: RowData, private val focus: DownloadManager2, @Suppress("UNUSED_PARAMETER") continueItems: List<*>?,
    private val onOpen: Function1<*, *>, private val holder: ItemActionsHolder?, @Suppress("UNUSED_PARAMETER") hasDownloads: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        HomeScreensKt.GridSection(items, rowData.firstList, focus, "mine:top", true, onOpen, holder, null, composer as androidx.compose.runtime.Composer, 0, 0x80)
        return Unit
    }
}

/** A "Because you watched" row (the [index]th): the suggestions of [watched] in a GridSection on rowData.sections[index]. */
class BecauseWatchedRow(
    private val watched: WatchedRow, private val rowData: RowData, private val index: Int, private val focus: DownloadManager2,
    @Suppress("UNUSED_PARAMETER") continueItems: List<*>?, @Suppress("UNUSED_PARAMETER") topItems: List<*>?,
    private val onOpen: Function1<*, *>, private val holder: ItemActionsHolder?, @Suppress("UNUSED_PARAMETER") hasDownloads: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = rowData.sections[index % rowData.sections.size] as androidx.compose.foundation.lazy.LazyListState
        HomeScreensKt.GridSection(watched.items, state, focus, "mine:because:$index", true, onOpen, holder, null,
            composer as androidx.compose.runtime.Composer, 0, 0x80)
        return Unit
    }
}

/** A jump-back channel of the "My things" page: its tile (GuideIcons.ChannelTile) at the ticker's time, playing it (LaunchAction2). */
class JumpBackItem(
    private val items: List<*>, private val focus: DownloadManager2, @Suppress("UNUSED_PARAMETER") continueItems: List<*>?,
    @Suppress("UNUSED_PARAMETER") topItems: List<*>?, @Suppress("UNUSED_PARAMETER") recommended: List<*>?,
    @Suppress("UNUSED_PARAMETER") jumpBack: List<*>?, private val onEdge: Function1<*, *>, private val scope: kotlinx.coroutines.CoroutineScope,
    private val navigator: DownloadsNavigator, private val repository: MediaRepository, private val ticker: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") hasDownloads: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as androidx.compose.runtime.Composer
        val i = (index as Number).toInt()
        val channel = items[i] as Channel2
        val now = (ticker.value as? Number)?.toLong() ?: (System.currentTimeMillis() / 1000)
        val modifier = HomeScreensKt.withRowEdge(Surfaces.decorateItem(Modifier, focus, "mine:jump:${channel.id}", false, c, 0, 0), i, items.size, onEdge)
        GuideIcons.ChannelTile(channel, now, LaunchAction2(scope, navigator, channel, repository, 0), modifier, null, false, c, 0, 48)
        return Unit
    }
}

/** The "Favourite movies and series" row: the favourites in a GridSection on the page's second list state. */
class FavoritePostersRow(
    private val rowData: RowData, private val items: List<*>, private val focus: DownloadManager2, @Suppress("UNUSED_PARAMETER") hasDownloads: Any?,
    @Suppress("UNUSED_PARAMETER") continueItems: List<*>?, @Suppress("UNUSED_PARAMETER") topItems: List<*>?,
    @Suppress("UNUSED_PARAMETER") recommended: List<*>?, @Suppress("UNUSED_PARAMETER") jumpBack: List<*>?,
    @Suppress("UNUSED_PARAMETER") favouriteChannels: List<*>?, private val onOpen: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") navigator: DownloadsNavigator?, private val holder: ItemActionsHolder?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        HomeScreensKt.GridSection(items, rowData.secondList, focus, "mine:favourites", true, onOpen, holder, null, composer as androidx.compose.runtime.Composer, 0, 0x80)
        return Unit
    }
}
