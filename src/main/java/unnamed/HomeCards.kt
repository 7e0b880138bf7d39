package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding

// Pieces of the TV home's category pages (HomeScreensKt) that no file draws under another name.

/**
 * The category page's featured header (HomeScreensKt.ResumeCard): the badge it is handed (only
 * with the fallback item) over the shown item's title. [type] is the page's kind. (plainest form; not told)
 */
@Composable
fun FeaturedHeader(type: String, item: MovieItem2?, modifier: Modifier = Modifier, badge: String? = null) {
    Column(modifier) {
        if (badge != null) Text(badge, style = TextColors.caption, maxLines = 1)
        if (item != null) Text(item.title, style = TextColors.headline, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The content of HomeScreensKt.PosterButton (kind 0, the only one built): the poster of the item it is
 * handed (through the app's image loader, on its title's placeholder colour, 40 x 60 as the downloads
 * list draws one) beside its title. (plainest form; not told)
 */
class PosterContent(private val info: PlaybackInfo, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return kotlin.Unit
        }
        val block: @Composable () -> kotlin.Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(40.dp, 60.dp).clip(RoundedCornerShape(5.dp)).background(Color(AppTheme.placeholderColor(info.title).toULong()))) {
                    if (info.poster != null) Widgets.image(info.poster, Modifier.fillMaxSize())
                }
                Spacer(Modifier.width(12.dp))
                Text(info.title ?: "", style = TextColors.body, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit).invoke(c, 0)
        return kotlin.Unit
    }
}

/**
 * The content of HomeScreensKt.ActionButton (kind 0, the only one built: the TV home's trial notice
 * button, which opens the join code form): it is handed no value and its word is not told, so it
 * says what it opens in the licence screen's words for the same form, "Enter a join code".
 */
class ActionButtonContent(private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val block: @Composable () -> kotlin.Unit = {
            Text("Enter a join code", Modifier.padding(horizontal = 12.dp), color = Color(AppColors.current().onSurface.toULong()), fontSize = 13.sp)
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}

/**
 * The focus handler of a TV home row (HomeScreensKt.ScrollableSection, kind 0; FocusCallback is
 * GridSection's, kind 1): the row knows no item, so when the focus leaves the whole row it tells the
 * row's selection callback that no item is focused (null; the page header then shows its fallback).
 * (plainest form; not told)
 */
open class FocusForwarder(private val onItem: Function1<Any?, Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        if (!(state as androidx.compose.ui.focus.FocusState).hasFocus) onItem(null)
        return kotlin.Unit
    }
}

/** GridSection's row focus handler (kind 1): as [FocusForwarder]. (plainest form; not told) */
class FocusCallback(onItem: Function1<Any?, Any?>, kind: Byte) : FocusForwarder(onItem, kind)
