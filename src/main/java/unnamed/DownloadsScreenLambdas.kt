package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/*
 * The function objects the Downloads screens (DownloadsScreens.kt) build: their restart blocks,
 * the status button's click and the action on one download.
 */

/** Re-runs DownloadItemRow when its scope is invalidated. */
class DownloadItemRecompose(
    private val item: DownloadRequest,
    private val modifier: Modifier?,
    private val maxLines: Int,
    private val withError: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadItemRow(item, modifier, maxLines, withError, composer, FlowRunner.updateFlags(changed or 1), defaults)
}

/** Re-runs DownloadRecordRow. */
class DownloadRecordRecompose(
    private val record: DownloadItem,
    private val trailingText: String?,
    private val changed: Int,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadRecordRow(record, trailingText, composer, FlowRunner.updateFlags(changed or 1))
}

/** Re-runs DownloadErrorText (kind 0 from its early return, 1 from its end: the same call). */
class DownloadErrorRecompose(
    private val record: DownloadItem?,
    private val modifier: Modifier?,
    private val maxLines: Int,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Byte,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadErrorText(record, modifier, maxLines, composer, FlowRunner.updateFlags(changed or 1), defaults)
}

/** Re-runs DownloadStatusRow (kind 9). */
class DownloadStatusRecompose(
    private val kind: Byte,
    private val changed: Int,
    private val item: DownloadRequest,
    private val modifier: Modifier?,
) : (Composer, Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        DownloadStatusRow(item, modifier, composer, FlowRunner.updateFlags(changed or 1))
}

/**
 * The status button's click (kind 0 TV, 1 touch): a finished download asks first ("press OK
 * again to delete"); the second press, and every other state, goes to the item's action.
 */
class DownloadClickHandler(
    private val record: DownloadItem?,
    private val deletePending: Boolean,
    private val startConfirm: (Any?) -> Any?,
    private val onAction: (Any?) -> Any?,
    private val kind: Byte,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (record != null && record.state == DownloadStatus.DONE && !deletePending) {
            startConfirm(true)
        } else {
            onAction(record)
        }
    }
}

/**
 * Kind 5: the action on one film's or episode's download, by its state as the status button
 * tells it: none or failed starts it (again), queued or running pauses it, paused carries on,
 * downloaded deletes the file. A download waiting while something plays is left alone.
 * Kind 6: the touch Downloads list's rows.
 */
class ContextualLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind.toInt()) {
            5 -> {
                val record = first as DownloadItem?
                @Suppress("UNCHECKED_CAST")
                val startDownload = second as (Any?) -> Any?
                val item = third as DownloadRequest
                val manager = (fourth as MarqueeHub).downloads
                @Suppress("UNUSED_VARIABLE")
                val context = fifth as Context
                when (record?.state) {
                    null, DownloadStatus.FAILED, DownloadStatus.PAUSED -> startDownload(item)
                    DownloadStatus.QUEUED, DownloadStatus.RUNNING -> {
                        // cancel breaks off the transfer; the item is then kept as paused.
                        manager.cancel(record.key())
                        manager.updateItem(record.key()) { DownloadItem.copy(it, DownloadStatus.PAUSED, 0L, 0L, null, 0x1C00) }
                        manager.saveList()
                    }
                    DownloadStatus.DONE -> manager.remove(record.key())
                    DownloadStatus.WAITING -> {}
                }
            }
            6 -> {
                // The touch list's rows (plainest form; not told): a download's row, which a tap acts
                // on as the TV list's does (DownloadTask2), with its status button below it.
                val items = first as List<*>
                (argument as LazyListScope).items(items.size, key = { (items[it] as DownloadItem).key }) { index ->
                    val item = items[index] as DownloadItem
                    val onClick = DownloadTask2(item, second as DownloadsNavigator, fourth as MarqueeHub, fifth as Context, third as MutableState<*>, 1)
                    Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
                        DownloadRecordRow(item, null, currentComposer, 0)
                        DownloadStatusRow(toDownloadRequest(item), null, currentComposer, 0)
                    }
                }
            }
            else -> throw UnsupportedOperationException("ContextualLambda kind $kind is not written yet")
        }
        return kotlin.Unit
    }
}
