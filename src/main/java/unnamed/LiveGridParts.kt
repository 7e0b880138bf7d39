package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The keys of the live page's lazy grid items (CategoryListContent2): kind 3 the jump-back channels
 * ("recent-" and the channel id), kind 4 the category cards ("category-" and the category id), so
 * that no two items of the grid share a key. The key function it is handed is not used (plainest
 * form; not told).
 */
class ItemKeyProvider(@Suppress("UNUSED_PARAMETER") keyOf: Any?, private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val item = items[(index as Number).toInt()]
        return when (item) {
            is Channel2 -> (if (kind.toInt() == 3) "recent-" else "channel-") + item.id
            is CategoryItem -> "category-" + item.id
            else -> "item-$kind-$index"
        }
    }
}

/** The content types of the live page's grid items: kind 0 "channel", kind 1 "category". */
class ItemTypeProvider(@Suppress("UNUSED_PARAMETER") items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = if (kind.toInt() == 0) "channel" else "category"
}

/**
 * The live page's category cards' click (RecentlyWatchedHeader's kind 2 and the cards beside it):
 * the channel list of kind 0 all channels, 1 the favourites, 2 the recently watched.
 */
class OpenWatchedAction(private val navigator: DownloadsNavigator, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        navigator.navigate(
            when (kind.toInt()) {
                0 -> ChannelRoute("All channels", ChannelKey.All)
                1 -> ChannelRoute("Favourites", ChannelKey.Favourites)
                else -> ChannelRoute("Recently watched", ChannelKey.Recent)
            },
        )
        return kotlin.Unit
    }
}

/**
 * GuideIcons.ChannelTile: a jump-back channel of the live page (ChannelRowRenderer), its logo beside its name over
 * what it shows at [now] (the programme read with the channel, while it has not ended), the whole
 * tile running [onClick] (plainest form; not told).
 */
object ChannelTiles {
    private val tile: @androidx.compose.runtime.Composable (Channel2, Long, Function0<*>, androidx.compose.ui.Modifier) -> kotlin.Unit =
        { channel, now, onClick, modifier ->
            androidx.compose.foundation.layout.Row(
                modifier.clickable { onClick.invoke() }.padding(6.dp),
                androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp), androidx.compose.ui.Alignment.CenterVertically,
            ) {
                AppLocals.channelLogo(channel.name, channel.icon, 36f, null, androidx.compose.runtime.currentComposer, 384)
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text(channel.name ?: channel.rawName ?: "", maxLines = 1, style = TextColors.title)
                    val end = channel.nowEnd
                    val title = channel.nowTitle
                    if (title != null && (end == null || end > now)) androidx.compose.material3.Text(title, maxLines = 1)
                }
            }
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(channel: Channel2, now: Long, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer) {
        (tile as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(channel, now, onClick, modifier ?: androidx.compose.ui.Modifier, composer, 0)
    }
}

/** LazyListContent's item keys (kind 18): the key [keyOf] gives for the index and the entry at it (ScreenContentLambda 24: a channel's id). */
class KeyedItems(private val keyOf: Function2<Any?, Any?, Any?>, private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf.invoke(index, items[(index as Number).toInt()])
}

/** LazyItemContent's focus handler of an "On now" channel: while it holds the focus, the row's counter keeps its [index]. */
class KeyHolder(private val index: Int, private val keys: IntArray) : (Any?) -> kotlin.Unit {
    override fun invoke(state: Any?) {
        if ((state as androidx.compose.ui.focus.FocusState).isFocused) keys[0] = index
    }
}

/** An "On now" channel's click (LazyItemContent, kind 4): live TV on that channel within its row's list (ChannelRef). */
class ChannelClickHandler(
    private val navigator: DownloadsNavigator, private val channel: Channel2, private val section: RowSection,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        navigator.navigate(ChannelRef(channel.id, section.link))
        return kotlin.Unit
    }
}

/** The span of a full-width row of the "My things" grid (HomeContentBuilder: kinds 13 downloads, 14 top 10, 15 because you watched, 16 favourite posters): the whole line. */
class SpanSelector(@Suppress("UNUSED_PARAMETER") kind: Byte) : (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) -> androidx.compose.foundation.lazy.grid.GridItemSpan {
    override fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) = androidx.compose.foundation.lazy.grid.GridItemSpan(scope.maxLineSpan)
}

/** A favourite channel's click on the "My things" page (FavoritesSection, kind 1): live TV on it within the favourites (plainest form; not told). */
class MovieClickAction(private val navigator: DownloadsNavigator, private val channel: Channel2, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        navigator.navigate(ChannelRef(channel.id, ChannelKey.Favourites))
        return kotlin.Unit
    }
}

/**
 * The "My things" grid's item keys and content types (HomeContentBuilder; plainest form; not told):
 * ItemKeyFn gives an entry's key (kind 25 a continue-watching entry "continue-kind-id", 26 a
 * jump-back channel "jump-id", 27 a favourite channel "favourite-id"); IndexedKey/IndexedKeyOf give
 * it for an index of their list; IndexedContentType/ContentTypeOf the entry's content type
 * ("continue" for kind 11, else "channel").
 */
class ItemKeyFn(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = when (kind.toInt()) {
        25 -> (entry as HistoryEntry).let { "continue-${it.kind}-${it.itemId}" }
        26 -> "jump-" + (entry as Channel2).id
        else -> "favourite-" + (entry as Channel2).id
    }
}

open class IndexedKey(private val keyOf: Function1<Any?, Any?>, private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf.invoke(items[(index as Number).toInt()])
}

class IndexedKeyOf(keyOf: Function1<Any?, Any?>, items: List<*>, kind: Byte) : IndexedKey(keyOf, items, kind)

open class IndexedContentType(@Suppress("UNUSED_PARAMETER") items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = if (kind.toInt() == 11) "continue" else "channel"
}

class ContentTypeOf(items: List<*>, kind: Byte) : IndexedContentType(items, kind)

/** A category card's choice (SettingsItemContent): the category becomes its kind's last one (LastCategories). The store is not used. */
class SelectCategoryAction(@Suppress("UNUSED_PARAMETER") store: Any?, private val key: String, private val category: CategoryItem) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        LastCategories.forKind(key).value = CacheEntry(category.id)
        return kotlin.Unit
    }
}

/**
 * A category card's actions (SettingsItemContent; plainest form; not told): the click (navigator,
 * kind, category, title) makes it the kind's last category and, for live, opens its channel list
 * (ChannelRoute of ChannelKey.Named), for a film or series kind the category screen; the second
 * action (category, store, kind, selection) makes it the chosen one (selection) only.
 */
class CategoryNavigation private constructor(
    private val navigator: DownloadsNavigator?, private val key: String, private val category: CategoryItem,
    private val title: String?, private val selection: androidx.compose.runtime.MutableState<Any?>?,
) : () -> Any? {
    constructor(navigator: DownloadsNavigator, key: String, category: CategoryItem, title: String?) : this(navigator, key, category, title, null)

    constructor(category: CategoryItem, @Suppress("UNUSED_PARAMETER") store: Any?, key: String, selection: androidx.compose.runtime.MutableState<Any?>) :
        this(null, key, category, null, selection)

    override fun invoke(): Any? {
        if (selection != null) {
            selection.value = CacheEntry(category.id)
            return kotlin.Unit
        }
        LastCategories.forKind(key).value = CacheEntry(category.id)
        navigator?.navigate(
            if (key == "live") ChannelRoute(title, ChannelKey.Named(category.id, category.group, category.name)) else CategoryRoute,
        )
        return kotlin.Unit
    }
}

/** The selected category card's extra element (SettingsItemContent: index, 1.07, predicate, select, reset): what it does is not told; it adds nothing yet (open). */
class Alpha(
    @Suppress("UNUSED_PARAMETER") index: Int, @Suppress("UNUSED_PARAMETER") scale: Float, @Suppress("UNUSED_PARAMETER") predicate: Any?,
    @Suppress("UNUSED_PARAMETER") onSelect: Any?, @Suppress("UNUSED_PARAMETER") onReset: Any?,
) : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

/** Alpha's predicate (kind 17): not told (open); answers no. */
class Predicate(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean = false
}
