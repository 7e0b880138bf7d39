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
 * GuideIcons.ChannelTile: a jump-back channel of the live page (ChannelRowRenderer), its name over
 * what it shows at [now] (the programme read with the channel, while it has not ended), the whole
 * tile running [onClick] (plainest form; not told).
 */
object ChannelTiles {
    private val tile: @androidx.compose.runtime.Composable (Channel2, Long, Function0<*>, androidx.compose.ui.Modifier) -> kotlin.Unit =
        { channel, now, onClick, modifier ->
            androidx.compose.foundation.layout.Column(
                modifier.clickable { onClick.invoke() }.padding(6.dp),
            ) {
                androidx.compose.material3.Text(channel.name ?: channel.rawName ?: "", maxLines = 1, style = TextColors.title)
                val end = channel.nowEnd
                val title = channel.nowTitle
                if (title != null && (end == null || end > now)) androidx.compose.material3.Text(title, maxLines = 1)
            }
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(channel: Channel2, now: Long, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer) {
        (tile as Function6<Channel2, Long, Function0<*>, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, kotlin.Unit>)
            .invoke(channel, now, onClick, modifier ?: androidx.compose.ui.Modifier, composer, 0)
    }
}

/** LazyListContent's item keys (kind 18): the key [keyOf] gives for the index and the entry at it (ScreenContentLambda 24: a channel's id). */
class KeyedItems(private val keyOf: Function2<Any?, Any?, Any?>, private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf.invoke(index, items[(index as Number).toInt()])
}
