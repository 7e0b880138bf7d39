package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Small pieces of the details screens (MediaDetailsScreenKt's MovieScreen, SeriesScreen and
// PlayButton), written from their call sites.

/**
 * MovieScreen's film switch (a LaunchedEffect keyed on the pending id): a film picked on the screen
 * (pendingMovieId) becomes the shown one (currentMovieId), and the pending id is cleared
 * (plainest form; not told).
 */
class SeriesLoader2(
    @JvmField val pendingMovieId: MutableState<Any?>,
    @JvmField val currentMovieId: MutableLongState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = pendingMovieId.value as Long? ?: return
        currentMovieId.longValue = pending
        pendingMovieId.value = null
    }
}

/**
 * SeriesScreen's focus handler (kind 1; Modifier.onFocusChanged of the screen's box): whether the
 * focus is inside the screen's lists, kept in listFocused (the resume button takes the first focus
 * only while it is false).
 */
class FocusChangeHandler(
    @JvmField val listFocused: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (FocusState) -> kotlin.Unit {
    override fun invoke(state: FocusState) {
        listFocused.value = state.hasFocus
    }
}

/**
 * PlayButton's key handler (kind 0; Modifier.onKeyEvent of the button): the centre and enter keys
 * press the button (onClick) and are consumed; other keys pass on (plainest form; not told).
 */
class PlayButtonAction(
    @JvmField val onClick: () -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key != Key.DirectionCenter && event.key != Key.Enter && event.key != Key.NumPadEnter) return false
        if (event.type == KeyEventType.KeyUp) onClick()
        return true
    }
}

/**
 * An episode row's content (EpisodeRow's FocusCard, kind 0): the episode's number and title, its
 * runtime and overview on one line, a bar for the watched share while it has progress, and the
 * download's state when there is one (plainest form; not told).
 */
class EpisodeRowContent(
    private val episode: EpisodeInfo,
    private val progress: EpisodeProgressInfo?,
    private val download: DownloadItem?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<RowScope, Composer, Int, kotlin.Unit> {
    private val body: @Composable () -> kotlin.Unit = {
        Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                val name = episode.title
                Text(if (name.isNullOrBlank()) "E${episode.episodeNum}" else "E${episode.episodeNum} \u00b7 $name",
                    style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val line = listOfNotNull(episode.durationSecs?.let { "${it / 60} min" }, episode.plot?.takeIf { it.isNotBlank() })
                    .joinToString(" \u00b7 ")
                if (line.isNotEmpty()) {
                    Text(line, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                val watched = progress
                if (watched != null && watched.positionMs > 0L && watched.durationMs > 0L) {
                    LinearProgressIndicator(progress = { (watched.positionMs.toFloat() / watched.durationMs).coerceIn(0f, 1f) },
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp).height(3.dp))
                }
            }
            val item = download
            if (item != null) {
                Text(item.state.toString(), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, kotlin.Unit>).invoke(composer, 0)
    }
}
