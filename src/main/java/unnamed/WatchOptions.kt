package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The details' watch options (MediaDetailsContent's metadata line shows the chosen one's label as the
 * quality; ContentWriter.WatchOptions lists them): the chosen one and all of them. Nothing in the code tells
 * what a film or series offers as options, so the phone screens hand NONE (plainest form; not told).
 */
class WatchOptions(@JvmField val selected: WatchOption?, @JvmField val items: List<WatchOption>) {
    companion object {
        @JvmField
        val NONE = WatchOptions(null, emptyList())
    }
}

/** One watch option: its label and what choosing it opens, a page of the film's pager or a series' route (plainest form; not told). */
class WatchOption(@JvmField val label: String, @JvmField val target: Any?)

/** Kind 7: the film's option chosen: its pager page is shown and the time of the choice kept (plainest form; not told). */
class OptionSelectHandler(
    private val scope: CoroutineScope,
    private val clock: Clock,
    private val pager: PagerState,
    @Suppress("unused") private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? {
        val page = (option as WatchOption).target as? Int ?: return Unit
        clock.longValue = android.os.SystemClock.elapsedRealtime()
        scope.launch { pager.animateScrollToPage(page) }
        return Unit
    }
}

/** Kind 3: the series' option chosen: the navigator opens its route (plainest form; not told). */
class OptionNavigateAction(private val navigator: DownloadsNavigator, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? {
        ((option as WatchOption).target as? Route)?.let { navigator.navigate(it) }
        return Unit
    }
}
