package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * The TV Downloads list's rows (DownloadsScreen's lazy column content): one DownloadRecordRow per
 * download in [items], keyed by the download's key; a click runs the row action (DownloadTask2:
 * a paused or failed download starts again, a finished one plays, any other is cancelled).
 * [focusMap] and [focusTarget] are the screen's focus memory, not read by the rows themselves.
 */
class TvDownloadListContent(
    private val items: List<*>,
    private val navigator: DownloadsNavigator,
    private val downloads: State<*>,
    private val container: Any?,
    private val context: Context,
    @Suppress("unused") private val focusMap: Map<*, *>,
    @Suppress("unused") private val focusTarget: Any?
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items.size, key = { (items[it] as DownloadItem).key }) { index ->
            val item = items[index] as DownloadItem
            val onClick = DownloadTask2(item, navigator, container as MarqueeHub, context, downloads as MutableState<*>, 0)
            Box(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
                DownloadRecordRow(item, null, currentComposer, 0)
            }
        }
        return Unit
    }
}
