package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * SearchScreens' results grid (kind 3, in a 36-column grid): the found channels, four a row, then
 * the films and the series, six a row, each a button with its name; a channel plays in all
 * channels (ChannelRef), a film or a series opens its details. The first card is the focus
 * memory's first item, where the focus goes after a search asked for it. The scope, repository
 * and grid state it is handed are not read (plainest form; not told). The name takes the app's text colour and the
 * button a small padding, so it stays readable in a phone's narrow cell (plainest form; not told).
 */
class ResultsGridContent(
    private val results: SearchResults, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    private val navigator: DownloadsNavigator, @Suppress("UNUSED_PARAMETER") repository: SearchRepository?,
    private val focus: DownloadManager2, @Suppress("UNUSED_PARAMETER") gridState: MutableState<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        val cards = results.channels.map { (it as Channel2).let { c -> Triple("channel-${c.id}", c.name, ChannelRef(c.id, ChannelKey.All)) } } +
            results.movies.map { (it as MovieItem).let { m -> Triple("movie-${m.id}", m.name, MovieRoute(m.id)) } } +
            results.series.map { (it as SeriesItem).let { s -> Triple("series-${s.id}", s.name, SeriesRoute(s.id)) } }
        grid.items(cards.size, key = { cards[it].first }, span = { GridItemSpan(if (it < results.channels.size) 9 else 6) }) { i ->
            val (key, name, route) = cards[i]
            OutlinedButton({ navigator.navigate(route) }, AppTheme.trackedFocus(Modifier, focus, key, i == 0, currentComposer, 0, 0),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(AppColors.current().textPrimary.toULong())),
                contentPadding = PaddingValues(8.dp)) {
                Text(name ?: "")
            }
        }
    }
}
