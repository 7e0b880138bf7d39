package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit

/**
 * ContentScreensKt.CategoryScreen's header actions (kind 3, the only one built): on a list with an
 * order of its own ([sortable]) a button naming the kind's saved order (the settings' movieSort for
 * "movie", seriesSort otherwise); OK steps it to the next order and saves it.
 */
class MenuContentLambda(
    private val sortable: Boolean,
    private val sort: SortOrder,
    private val hub: MarqueeHub,
    private val kind: String,
    @Suppress("unused") private val navigator: DownloadsNavigator,
    @Suppress("unused") private val variant: Byte,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            if (sortable) {
                CommonUi.button(if (sort == SortOrder.NEWEST) "Newest first" else "Provider's order", { _: Any? -> saveNext() }, null, autoFocus = false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun saveNext() {
        val next = SortOrder.ENTRIES[(sort.ordinal + 1) % SortOrder.ENTRIES.size]
        val movie = kind == "movie"
        // Every bit of the mask but the kind's sort field's (movieSort 1 shl 27, seriesSort 1 shl 28) keeps the old value.
        val step: (Any?) -> Any? = { old ->
            PlayerSettings.copyWith(old as PlayerSettings, 0, 0, null, null, null, false, 0, false, false, null,
                false, false, false, false, null, false, false, null, null, null, null, null, null, false, 0,
                null, if (movie) next else null, if (movie) null else next, null, null, false, null,
                (if (movie) 1 shl 27 else 1 shl 28).inv(), 1)
        }
        hub.authState.updateSettings(step)
    }
}
