package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import kotlin.Unit

/**
 * ContentScreensKt.ContinueWatchingRow's lazy-row content: one ContinueWatchingCard per entry, whose
 * click hands the entry to [onClick] (the row has no long-click action).
 */
class ContinueWatchingRowItems(
    private val items: List<HistoryEntry>,
    private val onClick: (HistoryEntry) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            ContentScreensKt.ContinueWatchingCard(item, { onClick(item) }, {}, currentComposer, 0)
        }
    }
}
