package unnamed

import kotlin.Unit
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf

/*
 * The category screen's (ContentScreensKt.CategoryScreen) filter actions, keyed by the kind byte
 * the first commit passes.
 */

/**
 * The saved filter key's first value (kind 21): the key of the filter the screen was opened on,
 * or null, so that the first filter on offer is shown.
 */
class SavedFilterKey(@JvmField val filter: ScheduleState?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(filter?.let { ContentScreensKt.filterKey(it) })
}

/**
 * A chip's click: shows its filter, after the PIN when its category is locked (the key is saved
 * as SwitchTask kind 22 does).
 */
class GetOrPutTask(@JvmField val savedKey: MutableState<Any?>, @JvmField val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(filter: Any?): Any? {
        ContentScreensKt.checkParentalLock(items, filter as ScheduleState, SwitchTask(filter, savedKey, 22.toByte()))
        return Unit
    }
}

/**
 * Keys and labels of the filter chips and picker rows: kind 24 a chip's key (filterKey), 25 its
 * label (filterLabel), 26 a picker row's key (the key of its filter, or of the filter itself).
 */
class ComposeRefLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        25 -> ContentScreensKt.filterLabel(value as ScheduleState)
        26 -> ContentScreensKt.filterKey(((value as? SearchItem)?.filter ?: value) as ScheduleState)
        else -> ContentScreensKt.filterKey(value as ScheduleState)
    }
}

/** A film's or series' row as a card of the [kind] ("movie" or "series"), as loadSuggestions makes it; a card stays as it is. */
fun posterOf(kind: String?, row: Any?): Any? = when (row) {
    is MovieItem -> ChildMetadata(kind, MovieItem2(row.id, row.name, row.posterUrl, null, row.rating, row.categoryId, row.favorite,
        row.positionMs?.let { p -> row.durationMs?.takeIf { it > 0L }?.let { p.toFloat() / it } }, null, null))
    is SeriesItem -> ChildMetadata(kind, MovieItem2(row.id, row.name, row.posterUrl, null, row.rating, row.categoryId, row.favorite, null, null, null))
    else -> row
}

/**
 * One section of ContentScreensKt.posterSection: its [title] (with a "More" button when [onMore]
 * is given) over a PosterRow of its [items]; [category] is the section's category, which the
 * section does not show: PosterRow's cards are ChildMetadata of that kind, so the films' and
 * series' rows are made into them here.
 */
class SectionRowItem(
    @JvmField val title: String, @JvmField val onMore: Function0<*>?, @JvmField val items: List<*>, @JvmField val category: String?,
) : Function3<Any?, Any?, Any?, Any?> {
    private val cards = items.map { posterOf(category, it) }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if ((flags and 17) != 16 || !c.skipping) {
            val block: @Composable () -> Unit = {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, Modifier.weight(1f), color = Color(AppColors.current().textPrimary.toULong()))
                    val more = onMore
                    if (more != null) CommonUi.button("More", { more.invoke() }, null, autoFocus = false)
                }
                ContentScreensKt.PosterRow(cards, currentComposer, 0)
            }
            @Suppress("UNCHECKED_CAST")
            (block as (Composer, Int) -> Unit).invoke(c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
