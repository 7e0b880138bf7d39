@file:JvmName("MediaDownloadUi")
@file:JvmMultifileClass

// The film details' download bar and the viewer's own rating (MovieDetailsContent), in the
// MediaDownloadUi facade Java calls them through.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A film's or episode's download on the TV details screen: one button saying the download's state
 * that acts on it as the downloads screen's status button does (start, pause, carry on, delete,
 * try again), then the failure's text, cut to [errorMaxLines].
 */
@Composable
fun ActionBar(item: Episode, modifier: Modifier? = null, errorMaxLines: Int = 4, compact: Boolean = false) {
    val request = item.toDownloadRequest()
    val pair = rememberDownloadAction(request, currentComposer, 0)
    val record = pair.first as DownloadItem?
    @Suppress("UNCHECKED_CAST")
    val action = pair.second as (Any?) -> Any?
    val percent = ((record?.progress() ?: 0f) * 100f).toInt()
    val label = when (record?.state) {
        null -> "Download"
        DownloadStatus.QUEUED -> "Waiting to download"
        DownloadStatus.RUNNING -> "Downloading $percent%"
        DownloadStatus.WAITING -> "Download waits while you watch"
        DownloadStatus.PAUSED -> "Paused at $percent%"
        DownloadStatus.DONE -> if (compact) "Downloaded" else "Downloaded \u00b7 delete"
        DownloadStatus.FAILED -> "Download failed \u00b7 try again"
    }
    val icon = if (record?.state == DownloadStatus.DONE) 2131165280 else 2131165283
    Column(modifier ?: Modifier) {
        AppTheme.ActionButton(label, { action(record) }, Modifier, icon, false, 0, currentComposer, 0, 0)
        DownloadErrorText(record, null, errorMaxLines, currentComposer, 0, 2)
    }
}

/**
 * The viewer's own rating of a title, kept on this device per kind and id ("ratings"; 0 = none):
 * a state whose new values are stored as they are set.
 */
@Composable
fun rememberUserRating(kind: String, id: Long): MutableState<Int> {
    val context = ContextHolder.localContext.current as Context
    val key = "$kind:$id"
    return remember(key) { StoredRating(context.getSharedPreferences("ratings", Context.MODE_PRIVATE), key) }
}

/** rememberUserRating's state: the stored stars, written back on each change. */
class StoredRating(private val prefs: SharedPreferences, private val key: String) : MutableState<Int> {
    private val stars = mutableIntStateOf(prefs.getInt(key, 0))

    override var value: Int
        get() = stars.intValue
        set(value) {
            stars.intValue = value
            prefs.edit().putInt(key, value).apply()
        }

    override operator fun component1(): Int = value

    override operator fun component2(): (Int) -> kotlin.Unit = { value = it }
}

/**
 * A row of [count] stars showing [rating]; pressing a star sets the rating to it, pressing the
 * rating's own star again clears it.
 */
@Composable
fun RatingStars(rating: MutableState<Int>, modifier: Modifier? = null, count: Int = 5) {
    Row(modifier ?: Modifier) {
        for (star in 1..count) {
            TextButton(onClick = { rating.value = if (rating.value == star) 0 else star }) {
                Text(if (star <= rating.value) "\u2605" else "\u2606")
            }
        }
    }
}
